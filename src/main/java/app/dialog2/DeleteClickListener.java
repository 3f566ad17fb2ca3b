/*
 * One click listener class serves several screens: the int passed at construction picks a branch
 * in onClick, which casts the stored target to the type that branch expects and runs one action on
 * it. Branch 0 forwards a dialog's bound media item to its VideoListener's onItemEdit. Branches 1
 * and 2 drive ExoPlayer playback in the compress and edit activities. Branch 3 calls the floating
 * view listener's onStop2, and any other value dismisses a SingleChoiceDialog.
 */
package app.dialog2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import ag.i_2;
import app.floating.FloatingExpandView;
import app.settings.ui.SingleChoiceDialog;
import app.ui.binding.CompressBinding;
import common.ViewUtils;
import filepicker.MediaItem;

public final class DeleteClickListener implements View.OnClickListener {
    // Selects which click action onClick performs.
    public final int id;
    /**
     * Typed as KeyEvent.Callback and cast in onClick; a target whose class does not match the
     * branch chosen by id fails with ClassCastException on click.
     */
    public final KeyEvent.Callback target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                MediaResultDialog mediaResultDialog = (MediaResultDialog) this.target;
                i_2.f(mediaResultDialog, "this$0");
                MediaItem mediaItem2 = mediaResultDialog.mediaItem;
                // With no item bound yet the click is ignored and the dialog stays open.
                if (mediaItem2 != null) {
                    mediaResultDialog.listener.onItemEdit(mediaItem2);
                    mediaResultDialog.dismiss();
                    return;
                }
                return;
            case 1:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) this.target;
                i_2.f(compressVideoActivity, "this$0");
                com.google.android.exoplayer2.ExoPlayer videoPlayer = compressVideoActivity.exoPlayer;
                if (videoPlayer == null) {
                    i_2.l("exoPlayer");
                    throw null;
                }
                // Resuming playback also swaps the controls: the resume button is hidden and the
                // pause button made visible.
                videoPlayer.play();
                CompressBinding compressBinding = compressVideoActivity.binding;
                if (compressBinding == null) {
                    i_2.l("binding");
                    throw null;
                }
                ImageView resumeButton = compressBinding.imgBtnResume;
                i_2.e(resumeButton, "binding.imgBtnResume");
                ViewUtils.gone(resumeButton);
                CompressBinding compressBinding2 = compressVideoActivity.binding;
                if (compressBinding2 != null) {
                    compressBinding2.imgBtnPause.setVisibility(View.VISIBLE);
                    return;
                } else {
                    i_2.l("binding");
                    throw null;
                }
            case 2:
                EditVideoActivity editVideoActivity = (EditVideoActivity) this.target;
                i_2.f(editVideoActivity, "this$0");
                com.google.android.exoplayer2.ExoPlayer player = editVideoActivity.exoPlayer;
                if (player == null) {
                    i_2.l("exoPlayer");
                    throw null;
                }
                // Jumps to the start of the first media item (window index 0, position 0 ms)
                // without changing the play state.
                player.seekTo(0, 0L);
                return;
            case 3:
                FloatingExpandView floatingExpandView = (FloatingExpandView) this.target;
                i_2.f(floatingExpandView, "this$0");
                floatingExpandView.listener.onStop2();
                return;
            default:
                SingleChoiceDialog singleChoiceDialog = (SingleChoiceDialog) this.target;
                i_2.f(singleChoiceDialog, "this$0");
                singleChoiceDialog.dismiss();
                return;
        }
    }

    /**
     * Argument order is target first, then selector, unlike the sibling listeners which take the
     * selector first.
     */
    public DeleteClickListener(KeyEvent.Callback callback, int i) {
        this.id = i;
        this.target = callback;
    }
}
