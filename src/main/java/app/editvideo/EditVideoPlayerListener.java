/*
 * Reacts to ExoPlayer playback-state changes on the video editor screen by reaching into the
 * activity's player, view binding, view model, main handler and hide-controls task. When playback
 * becomes ready it notifies the view model and schedules the controls to hide. When playback ends
 * it pauses, rewinds to the start and swaps the pause button for the resume button. The activity's
 * lateinit fields must be set before the player reports a state, or the access checks throw.
 */
package app.editvideo;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import common.ViewUtils;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ActivityEditVideoBinding;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only onPlaybackStateChanged has behaviour; the other player callbacks keep their defaults.
 */
public final class EditVideoPlayerListener implements Player.Listener {
    public final EditVideoActivity activity;

    public EditVideoPlayerListener(EditVideoActivity editVideoActivity) {
        this.activity = editVideoActivity;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        EditVideoActivity editVideoActivity = this.activity;
        // 3 is Player.STATE_READY and 4 is Player.STATE_ENDED. Idle (1) and buffering (2) reach
        // the early return and change nothing.
        if (i != 3) {
            if (i != 4) {
                return;
            }
            int viewNone = EditVideoActivity.VIEW_NONE;
            editVideoActivity.pausePlayback();
            ExoPlayer exoPlayer = editVideoActivity.exoPlayer;
            if (exoPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            // Rewinds to window 0 at 0 ms so that a later resume plays from the beginning instead
            // of sitting at the end position.
            exoPlayer.seekTo(0, 0L);
            ActivityEditVideoBinding activityEditVideoBinding = editVideoActivity.binding;
            if (activityEditVideoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View imgBtnResume = activityEditVideoBinding.imgBtnResume;
            Intrinsics.checkNotNullExpressionValue(imgBtnResume, "binding.imgBtnResume");
            imgBtnResume.setVisibility(View.VISIBLE);
            ActivityEditVideoBinding activityEditVideoBinding2 = editVideoActivity.binding;
            if (activityEditVideoBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imgBtnPause = activityEditVideoBinding2.imgBtnPause;
            Intrinsics.checkNotNullExpressionValue(imgBtnPause, "binding.imgBtnPause");
            ViewUtils.hide(imgBtnPause);
            return;
        }
        EditVideoViewModel editVideoViewModel = editVideoActivity.viewModel;
        if (editVideoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        editVideoViewModel.onPlayerReady();
        // The hide task goes through mainHandler with a 100 ms delay, so it runs after
        // onPlayerReady has already returned.
        editVideoActivity.mainHandler.postDelayed(editVideoActivity.hideControlsTask, 100);
    }
}
