/*
 * Gives each tab that a TabLayoutMediator creates the text stored for its position in the page
 * adapter's fragmentTags list.
 */
package tabs;

import app.nav.bottom.PageFragmentAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names each tab after the title its page was added with.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final PageFragmentAdapter pageAdapter;

    public TabTitleStrategy(PageFragmentAdapter pageAdapter) {
        this.pageAdapter = pageAdapter;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The position indexes fragmentTags directly, so that list must hold one entry for each
        // page, in page order.
        tab.setText(this.pageAdapter.fragmentTags.get(position));
    }
}
