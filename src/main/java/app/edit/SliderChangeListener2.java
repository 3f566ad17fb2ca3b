package app.edit;

import android.util.Log;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.google.android.material.slider.Slider;

/**
 * Slider callbacks. The first pauses playback and stops the position updater, and the second restarts
 * it.
 */
public final class SliderChangeListener2 implements Slider.OnSliderTouchListener {
    public final EditVideoControllerFragment fragment;

    public SliderChangeListener2(EditVideoControllerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(Slider rangeSlider) {
        Slider slider = (Slider)rangeSlider;

        Log.i(this.fragment.tag, "start");
        Log.i(this.fragment.tag + " start value", String.valueOf(slider.getValue()));
        EditVideoActivity activity = this.fragment.getEditActivity();
        // Removes any queued position update before pausing. The paired handler re-posts it, so
        // both must change together.
        activity.mainHandler.removeCallbacks(activity.hideControlsTask);
        this.fragment.getEditActivity().pausePlayback();
    }

    @Override
    public void onStopTrackingTouch(Slider rangeSlider) {
        Slider slider = (Slider)rangeSlider;

        Log.i(this.fragment.tag, "stop");
        Log.i(this.fragment.tag + " stop value", String.valueOf(slider.getValue()));
        EditVideoActivity activity = this.fragment.getEditActivity();
        // Restarts the position updater 100 ms after this callback instead of at once.
        activity.mainHandler.postDelayed(activity.hideControlsTask, 100L);
    }
}
