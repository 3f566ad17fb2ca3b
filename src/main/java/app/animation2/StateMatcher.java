package app.animation2;

import android.view.View;

import ui.divider.ListDividerDecoration;

/*
import grouping.GroupedItems;

import player.EditConstants;
import player.PlaybackContract;

import util.MediaPicker;
*/

import java.util.List;

public final class StateMatcher implements AnimationStarter, ListDividerDecoration.PositionFilter {
    // Type 1 of isDividerAt reads a GroupedItems, a type neither the project nor a library has,
    // and the role of MediaPicker.PickCallback (applyTo below) is a lambda of ExoPlayer merged
    // into this class; nothing in the app makes them, and applyTo reads the package-private
    // ExoPlayerImpl's state, so their text is kept out of the build.

    public final int type;
    public final Object source;

    public StateMatcher(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final boolean isDividerAt(int position) {
        // Type 1 marks positions in the active group. Any other type marks only the last position,
        // so an empty list matches none.
        switch (type) {
            /*
            case 1: {
                GroupedItems groupedItems = (GroupedItems) source;
                return groupedItems.grouping().groupAt(position) == groupedItems.activeGroup;
            }
            */
            default: {
                List messages = (List) source;
                return position == messages.size() - 1;
            }
        }
    }

    /*
    @Override
    public final void applyTo(Object playbackView) {
        int i;
        switch (type) {
            default: {
                // Every type reports the outer object's current state.
                EditConstants.Callback callback = (EditConstants.Callback) source;
                PlaybackContract.PlaybackView playbackView2 = (PlaybackContract.PlaybackView) playbackView;
                i = callback.outer.currentState;
                playbackView2.onStateChanged(i);
            }
        }
    }
    */

    @Override
    public final void onStart() {
        ViewAnimator viewAnimator = (ViewAnimator) source;
        View view = viewAnimator.view;
        float alpha = view.getAlpha();
        viewAnimator.setFloatValues(alpha, 0.0f);
        // Fades from the current alpha to 0 at 150 ms per full alpha. Alpha 0.6 gives 90 ms.
        viewAnimator.setDuration((long) (alpha * 150.0f));
    }
}
