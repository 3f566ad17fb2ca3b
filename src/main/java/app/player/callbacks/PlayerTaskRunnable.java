/*
 * Runnable that dispatches on the type given at construction, using target as its receiver. Type 0
 * is the playback progress tick: it reads the player position, shows it in the current-time label
 * and on the slider, then reposts the activity's updateProgressRunnable on mainHandler after 100
 * ms, which keeps the refresh running until those callbacks are removed. Any other type throws
 * IllegalArgumentException.
 */
package app.player.callbacks;

import ag.Intrinsics;

import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import app.ui.binding.ActivityVideoPlayerBinding;

import com.google.android.exoplayer2.ExoPlayer;



import app.util.TimeFormatter;

public final class PlayerTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                VideoPlayerActivity activity = (VideoPlayerActivity) target;
                Intrinsics.f(activity, "this$0");
                ExoPlayer player = activity.exoPlayer;
                if (player == null) {
                    Intrinsics.l("exoPlayer");
                    throw null;
                } else {
                    long position = player.getCurrentPosition();
                    long step = 100;
                    // Round the position down to the slider's 100 ms step
                    long roundedPosition = (position / step) * step;
                    ActivityVideoPlayerBinding videoPlayerBinding = activity.binding;
                    if (videoPlayerBinding != null) {
                        videoPlayerBinding.tvCurrentDuration.setText(TimeFormatter.format(roundedPosition));
                        ActivityVideoPlayerBinding videoPlayerBinding2 = activity.binding;
                        if (videoPlayerBinding2 != null) {
                            // Using the rounded value keeps the slider on its 100 ms step and no
                            // higher than the rounded duration set in PlayerStateListener; for
                            // example, a position of 12,345 ms is shown as 12,300.
                            videoPlayerBinding2.sliderVideo.setValue((float) roundedPosition);
                            // Reposting here makes the tick repeat; SliderTouchListener removes
                            // the pending tick while the user drags.
                            activity.mainHandler.postDelayed(activity.updateProgressRunnable, 100L);
                            return;
                        } else {
                            Intrinsics.l("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.l("binding");
                        throw null;
                    }
                }
            default:
                // The other types belonged to ExoPlayer's and Material's internals merged into
                // this class.
                throw new IllegalArgumentException("Unknown type " + type);
        }
    }

    public PlayerTaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
