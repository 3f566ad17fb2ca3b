/*
 * Shared click listener whose id picks the branch and the target's type: 0 passes a
 * MediaResultDialog's bound item to onItemPlay and dismisses, 1 rewinds the CompressVideoActivity
 * player to the start, and any other value calls showResolutionFpsView on EditVideoActivity.
 */
package app.dialog2;

import android.view.View;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import ag.i_2;
import filepicker.MediaItem;

public final class ResultClickListener implements View.OnClickListener {
    // Selects which click action onClick performs.
    public final int id;
    /**
     * Cast in onClick to the class the id's branch expects; a mismatch throws ClassCastException
     * on click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                MediaResultDialog mediaResultDialog = (MediaResultDialog) this.target;
                i_2.f(mediaResultDialog, "this$0");
                MediaItem mediaItem = mediaResultDialog.mediaItem;
                // Ignored while no item is bound, leaving the dialog open.
                if (mediaItem != null) {
                    mediaResultDialog.listener.onItemPlay(mediaItem);
                    mediaResultDialog.dismiss();
                    return;
                }
                return;
            case 1:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) this.target;
                i_2.f(compressVideoActivity, "this$0");
                com.google.android.exoplayer2.ExoPlayer videoPlayer = compressVideoActivity.exoPlayer;
                if (videoPlayer != null) {
                    // Seeks within the current item to 0 ms and keeps the current play or pause
                    // state.
                    videoPlayer.seekTo(0L);
                    return;
                } else {
                    i_2.l("exoPlayer");
                    throw null;
                }
            default:
                EditVideoActivity editVideoActivity2 = (EditVideoActivity) this.target;
                i_2.f(editVideoActivity2, "this$0");
                editVideoActivity2.showResolutionFpsView();
                return;
        }
    }

    public ResultClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
