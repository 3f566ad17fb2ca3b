/*
 * Passes a tap on the selected row's delete control to the adapter's onVideoAction as removeVideo,
 * with the position stored when the row was bound.
 */
package ui.editor.adapters;

import android.view.View;

public final class VideoDeleteClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoDeleteClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final VideoAdapter this$0 = adapter;
        ag.i_2.f(this$0, "this$0");
        this$0.onVideoAction.removeVideo(position);
    }
}
