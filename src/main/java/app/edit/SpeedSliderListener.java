/*
 * Pauses playback while the speed slider is dragged and applies the new speed on release. The
 * activity's delayed hide-controls task is held off for the whole drag.
 */
package app.edit;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.google.android.material.slider.Slider;

import kotlinjvm.Intrinsics;
import kotlin.reflect.KProperty;

public final class SpeedSliderListener implements Slider.OnSliderTouchListener {

    public final EditSpeedFragment fragment;

    public SpeedSliderListener(EditSpeedFragment editSpeedFragment) {
        this.fragment = editSpeedFragment;
    }

    @Override
    public final void onStartTrackingTouch(Slider obj) {
        Intrinsics.f((Slider) obj, "slider");
        KProperty<Object>[] kPropertyArr = EditSpeedFragment.delegatedProperties;
        EditSpeedFragment editSpeedFragment = this.fragment;
        EditVideoActivity activity = editSpeedFragment.getEditVideoActivity();
        // Cancels any pending run of hideControlsTask so it cannot fire during the drag.
        activity.mainHandler.removeCallbacks(activity.hideControlsTask);
        editSpeedFragment.getEditVideoActivity().pausePlayback();
    }

    @Override
    public final void onStopTrackingTouch(Slider obj) {
        Slider slider = (Slider) obj;
        Intrinsics.f(slider, "slider");
        KProperty<Object>[] kPropertyArr = EditSpeedFragment.delegatedProperties;
        EditSpeedFragment editSpeedFragment = this.fragment;
        // The speed is applied once, from the slider's final value, not on each move.
        editSpeedFragment.getEditVideoActivity().setPlaybackSpeed(slider.getValue());
        EditVideoActivity activity = editSpeedFragment.getEditVideoActivity();
        // Reschedules hideControlsTask on the main handler to run 100 ms after release, before
        // playback resumes.
        activity.mainHandler.postDelayed(activity.hideControlsTask, 100L);
        editSpeedFragment.getEditVideoActivity().resumePlayback();
    }
}
