/*
 * Handles a long press on an unselected video row by calling the adapter's
 * onVideoAction.onDismissed, then returns true to mark the press as consumed.
 */
package ui.editor.adapters;

import android.view.View;

public final class VideoLongClickListener implements View.OnLongClickListener {
    public final VideoAdapter adapter;

    public VideoLongClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final VideoAdapter this$0 = adapter;
        ag.i_2.f(this$0, "this$0");
        this$0.onVideoAction.onDismissed();
        return true;
    }
}
