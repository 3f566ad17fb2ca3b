/*
 * Keeps an icon, a tab layout, a label and a ViewPager2, with no root field; getRoot derives the
 * root from the pager's parent on each call.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PagerTabsBinding implements w1.a_2 {
    public final ImageView icon;
    public final TabLayout tabLayout;
    public final TextView label;
    public final ViewPager2 viewPager;

    public PagerTabsBinding(ImageView icon, TabLayout tabLayout, TextView label, ViewPager2 viewPager) {
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.label = label;
        this.viewPager = viewPager;
    }

    @Override
    public android.view.View getRoot() {
        // Gives null while the pager has no parent.
        return (android.view.View) viewPager.getParent();
    }
}
