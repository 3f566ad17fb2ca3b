package app.animation2;

import android.view.View;

import carbon.widget.c_2;

import ui.divider.ListDividerDecoration;

/*
import player.EditConstants;
import player.PlaybackContract;

import util.FlagSet;
import util.MediaPicker;
*/

import java.util.List;

public final class SourceCallback implements AnimationStarter, ListDividerDecoration.PositionFilter {
    // The role of MediaPicker.BindCallback (bindCallback below) is a lambda of ExoPlayer merged
    // into this class; nothing in the app makes it, and it casts to the package-private
    // ExoPlayerImpl and calls a one-argument onEvents that Player.Listener does not have, so its
    // text is kept out of the build.

    public final Object source;

    public SourceCallback(Object source) {
        this.source = source;
    }

    @Override
    public final boolean isDividerAt(int position) {
        List messages = (List) source;
        if (position >= messages.size() - 1
                || !(messages.get(position) instanceof c_2.c_3)
                || !(messages.get(position + 1) instanceof c_2.c_3)) {
            return false;
        }
        return ((c_2.c_3) messages.get(position)).x != ((c_2.c_3) messages.get(position + 1)).x;
    }

    /*
    @Override
    public final void bindCallback(Object playbackView, FlagSet flags) {
        EditConstants observableList = (EditConstants) source;
        // getClass() only throws when source is null; the value is otherwise unused.
        observableList.getClass();
        ((PlaybackContract.PlaybackView) playbackView).onEvents(new PlaybackContract.Events(flags));
    }
    */

    @Override
    public final void onStart() {
        ViewAnimator viewAnimator = (ViewAnimator) source;
        View view = viewAnimator.view;
        // A view that isn't VISIBLE (0) starts the fade-in from fully transparent.
        if (view.getVisibility() != 0) {
            view.setAlpha(0.0f);
        }
        float alpha = view.getAlpha();
        viewAnimator.setFloatValues(alpha, 1.0f);
        // Duration covers only the remaining alpha. Alpha 0.4 gives 90 ms, and an opaque view
        // gives 0 ms.
        viewAnimator.setDuration((long) ((1.0f - alpha) * 150.0f));
    }
}
