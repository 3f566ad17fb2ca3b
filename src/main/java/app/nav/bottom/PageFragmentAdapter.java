/*
 * Supplies ViewPager2 pages from a list of fragments filled through addFragment. Each page's
 * position is its index in that list.
 */
package app.nav.bottom;

import ag.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;

public final class PageFragmentAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;
    /**
     * Filled in step with fragments, so a tag and its fragment share an index. Nothing in this
     * class reads it.
     */
    public final ArrayList<String> fragmentTags;

    public PageFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragments = new ArrayList<>();
        this.fragmentTags = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Counts every fragment added so far. This class makes no notify call when a fragment is
        // added.
        return this.fragments.size();
    }

    public final void addFragment(BaseFragment fragment, String fragmentTag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragments.add(fragment);
        this.fragmentTags.add(fragmentTag);
    }

    /** The page at position is the fragment added at that index. */
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, so the same fragment object comes back for the same
        // position each time.
        return this.fragments.get(position);
    }
}
