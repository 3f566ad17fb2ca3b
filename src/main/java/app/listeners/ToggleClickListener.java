package app.listeners;

import android.view.View;

import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

/**
 * Tap on the video of VideoPlayerActivity: hides the header and controller when they show, shows
 * them when hidden and then hides them again after 3 s. kind tells the call sites apart.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;
    public final int kind;

    public ToggleClickListener(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        VideoPlayerActivity activity = this.activity;
        activity.mainHandler.removeCallbacks(activity.hideControlsRunnable);
        if (activity.binding.linearHeader.getVisibility() == View.VISIBLE) {
            activity.hideControlsRunnable.run();
            return;
        }
        activity.binding.linearHeader.setVisibility(View.VISIBLE);
        activity.binding.linearController.setVisibility(View.VISIBLE);
        activity.mainHandler.postDelayed(activity.hideControlsRunnable, 3000L);
    }
}
