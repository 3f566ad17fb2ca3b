/*
 * Brackets a drag of the seek slider with the activity's hide runnable. On release, it logs the
 * value and posts the runnable again after 100 ms.
 */
package app.compress;

import android.util.Log;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.google.android.material.slider.Slider;

public class SliderTouchListener implements Slider.OnSliderTouchListener {

    public final CompressVideoActivity activity;

    public SliderTouchListener(CompressVideoActivity activity) {
        this.activity = activity;
    }

    // Pause playback while the slider is being dragged
    @Override
    public void onStartTrackingTouch(Slider slider) {
        Log.i(activity.TAG, "start");
        Log.i(activity.TAG + " start value", String.valueOf(slider.getValue()));
        // The pending runnable is removed first, so one scheduled earlier cannot run mid-drag;
        // onStopTrackingTouch posts it again.
        activity.handler.removeCallbacks(activity.hideRunnable);
        activity.pausePlayback();
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        Log.i(activity.TAG, "stop");
        Log.i(activity.TAG + " stop value", String.valueOf(slider.getValue()));
        activity.handler.postDelayed(activity.hideRunnable, 100);
    }
}
