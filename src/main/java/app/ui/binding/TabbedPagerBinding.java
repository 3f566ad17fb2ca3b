/*
 * Keeps a ConstraintLayout root with a carbon ImageView, a LinearLayout, a recycler view, a tab
 * layout, a label and a ViewPager2; getRoot returns the stored root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding implements w1.a_2 {
    public final ConstraintLayout rootView;
    public final ImageView imgBtnBack;
    public final LinearLayout linearCounter;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final TextView label;
    public final ViewPager2 viewPager;

    /**
     * Parameters map by position, icon to imgBtnBack and contentLayout to linearCounter; the two
     * names differ from the fields, so check the position when adding arguments, and nothing is
     * looked up or checked.
     */
    public TabbedPagerBinding(ConstraintLayout rootView, ImageView icon, LinearLayout contentLayout, RecyclerView recyclerView, TabLayout tabLayout, TextView label, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imgBtnBack = icon;
        this.linearCounter = contentLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.label = label;
        this.viewPager = viewPager;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
