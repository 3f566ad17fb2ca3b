/*
 * Reacts to tab changes in PreCutFragment by pausing playback and seeking to 0. It then resets the
 * page the pager was showing and sets the view model's trimTabActive flag from the newly selected
 * tab.
 */
package app.edit;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.google.android.material.tabs.TabLayout;

import app.editvideo.EditVideoViewModel;
import kotlinjvm.Intrinsics;
import kotlin.reflect.KProperty;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public final PreCutFragment fragment;

    public TabSelectedListener(PreCutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        KProperty<Object>[] kPropertyArr = PreCutFragment.delegatedProperties;
        PreCutFragment fragment = this.fragment;
        ((EditVideoActivity) fragment.requireActivity()).pausePlayback();
        EditVideoViewModel editVideoViewModel = fragment.viewModel;
        if (editVideoViewModel == null) {
            Intrinsics.l("viewModel");
            throw null;
        }
        editVideoViewModel.seek(0.0f);
        // The pager's current item picks what to reset. Page 0 resets the trim fragment, and page
        // 1 reinitialises the cut fragment's start and end and clears trimTabActive. Other pages
        // reset nothing.
        int currentItem = fragment.getBinding().viewPager.getCurrentItem();
        if (currentItem != 0) {
            if (currentItem == 1) {
                fragment.cutFragment.initStartAndEnd();
                EditVideoViewModel editVideoViewModel2 = fragment.viewModel;
                if (editVideoViewModel2 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                editVideoViewModel2.trimTabActive = false;
            }
        } else {
            fragment.trimFragment.resetTrim();
        }
        // This runs after the reset, so selecting tab 1 leaves trimTabActive true even if the
        // branch above just cleared it. For example, pager on page 1 with tab 1 selected gives
        // false, then true.
        if (fragment.getBinding().tabLayout.getSelectedTabPosition() == 1) {
            EditVideoViewModel editVideoViewModel3 = fragment.viewModel;
            if (editVideoViewModel3 != null) {
                editVideoViewModel3.trimTabActive = true;
            } else {
                Intrinsics.l("viewModel");
                throw null;
            }
        }
    }
}
