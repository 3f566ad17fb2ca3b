/*
 * Logs the volume slider's value at the start and end of each touch. It also drives playback of
 * the hosting EditVideoActivity, resuming playback when a touch starts and pausing it when the
 * touch ends.
 */
package app.edit;

import android.util.Log;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.google.android.material.slider.Slider;

import kotlinjvm.Intrinsics;
import kotlin.reflect.KProperty;

public final class VolumeSliderListener2 implements Slider.OnSliderTouchListener {

    public final EditVolumeFragment fragment;

    public VolumeSliderListener2(EditVolumeFragment editVolumeFragment) {
        this.fragment = editVolumeFragment;
    }

    @Override
    public final void onStartTrackingTouch(Slider obj) {
        Slider slider = (Slider) obj;
        Intrinsics.f(slider, "slider");
        EditVolumeFragment editVolumeFragment = this.fragment;
        // Both logs use the fragment's tag, the second with a suffix, e.g. "EditVolumeFragment
        // start value".
        Log.i(editVolumeFragment.tag, "start");
        Log.i(editVolumeFragment.tag + " start value", String.valueOf(slider.getValue()));
        // The host activity must be an EditVideoActivity, or the cast below throws
        // ClassCastException.
        KProperty<Object>[] kPropertyArr = EditVolumeFragment.delegatedProperties;
        ((EditVideoActivity) editVolumeFragment.requireActivity()).resumePlayback();
    }

    @Override
    public final void onStopTrackingTouch(Slider obj) {
        Slider slider = (Slider) obj;
        Intrinsics.f(slider, "slider");
        EditVolumeFragment editVolumeFragment = this.fragment;
        Log.i(editVolumeFragment.tag, "stop");
        Log.i(editVolumeFragment.tag + " stop value", String.valueOf(slider.getValue()));
        KProperty<Object>[] kPropertyArr = EditVolumeFragment.delegatedProperties;
        ((EditVideoActivity) editVolumeFragment.requireActivity()).pausePlayback();
    }
}
