package app.edit;

import android.util.Log;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.google.android.material.slider.Slider;

/**
 * Slider callbacks. The first pauses playback and stops updateRunnable, and the second restarts
 * it.
 */
public final class SliderChangeListener2 implements hb.b_2 {
    public final EditVideoControllerFragment fragment;

    public SliderChangeListener2(EditVideoControllerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object rangeSlider) {
        Slider slider = (Slider)rangeSlider;

        Log.i(this.fragment.fragmentTag, "start");
        Log.i(this.fragment.fragmentTag + " start value", String.valueOf(slider.getValue()));
        EditVideoActivity activity = this.fragment.getEditActivity();
        // Removes any queued updateRunnable before pausing. The paired handler re-posts it, so
        // both must change together.
        activity.handler.removeCallbacks(activity.updateRunnable);
        this.fragment.getEditActivity().pausePlayback();
    }

    @Override
    public void b(Object rangeSlider) {
        Slider slider = (Slider)rangeSlider;

        Log.i(this.fragment.fragmentTag, "stop");
        Log.i(this.fragment.fragmentTag + " stop value", String.valueOf(slider.getValue()));
        EditVideoActivity activity = this.fragment.getEditActivity();
        // Restarts updateRunnable 100 ms after this callback instead of at once.
        activity.handler.postDelayed(activity.updateRunnable, 100L);
    }
}
