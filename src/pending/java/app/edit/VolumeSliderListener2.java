package app.edit;

import android.util.Log;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.google.android.material.slider.Slider;

import kotlinjvm.Intrinsics;
import kotlin.reflect.KProperty;
import slider.SliderTouchListener;

/**
 * Playback runs only while the thumb is held and pauses on release, the reverse of
 * SpeedSliderListener.
 */
public final class VolumeSliderListener2 implements SliderTouchListener {

    public final EditVolumeFragment fragment;

    public VolumeSliderListener2(EditVolumeFragment editVolumeFragment) {
        this.fragment = editVolumeFragment;
    }

    @Override
    public final void onStartTrackingTouch(Object obj) {
        Slider slider = (Slider) obj;
        Intrinsics.f(slider, "slider");
        EditVolumeFragment editVolumeFragment = this.fragment;
        Log.i(editVolumeFragment.W, "start");
        // Logs the slider value at touch down, before playback resumes.
        Log.i(editVolumeFragment.W + " start value", String.valueOf(slider.getValue()));
        KProperty<Object>[] kPropertyArr = EditVolumeFragment.delegatedProperties;
        ((EditVideoActivity) editVolumeFragment.u0()).resumePlayback();
    }

    @Override
    public final void onStopTrackingTouch(Object obj) {
        Slider slider = (Slider) obj;
        Intrinsics.f(slider, "slider");
        EditVolumeFragment editVolumeFragment = this.fragment;
        Log.i(editVolumeFragment.W, "stop");
        Log.i(editVolumeFragment.W + " stop value", String.valueOf(slider.getValue()));
        KProperty<Object>[] kPropertyArr = EditVolumeFragment.delegatedProperties;
        ((EditVideoActivity) editVolumeFragment.u0()).pausePlayback();
    }
}
