/*
 * Pauses and resumes the video around a drag on the seek slider of VideoPlayerActivity. On touch
 * start, it stops the 100 ms progress refresh and pauses playback; on release, it restarts the
 * refresh and resumes playback. Both callbacks log the slider value under the activity's TAG.
 */
package app.player.callbacks;

import ag.Intrinsics;

import android.util.Log;

import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;
import com.google.android.material.slider.Slider;

public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public final VideoPlayerActivity activity;

    public SliderTouchListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onStartTrackingTouch(Slider slider) {
        Intrinsics.f(slider, "slider");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        String tag = videoPlayerActivity.TAG;
        Log.i(tag, "start");
        Log.i(videoPlayerActivity.TAG + " start value", String.valueOf(slider.getValue()));
        // Removing the pending progress update stops it from overwriting the slider value while
        // the thumb is being dragged.
        videoPlayerActivity.mainHandler.removeCallbacks(videoPlayerActivity.updateProgressRunnable);
        videoPlayerActivity.pausePlayback();
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        Intrinsics.f(slider, "slider");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        String tag = videoPlayerActivity.TAG;
        Log.i(tag, "stop");
        Log.i(videoPlayerActivity.TAG + " stop value", String.valueOf(slider.getValue()));
        // After release, the 100 ms refresh restarts and playback resumes. Both were stopped in
        // onStartTrackingTouch.
        videoPlayerActivity.mainHandler.postDelayed(videoPlayerActivity.updateProgressRunnable, 100L);
        videoPlayerActivity.startPlayback();
    }
}
