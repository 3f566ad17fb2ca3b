package app.runnable;

import android.view.View;

import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

/**
 * Posted by VideoPlayerActivity 3 s after playback starts: hides the header and the controller so
 * the video fills the screen. A tap on the video shows them again (ToggleClickListener).
 */
public final class HideControlsRunnable implements Runnable {
    public final int kind;
    public final VideoPlayerActivity activity;

    public HideControlsRunnable(int kind, VideoPlayerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.linearHeader.setVisibility(View.GONE);
        this.activity.binding.linearController.setVisibility(View.GONE);
    }
}
