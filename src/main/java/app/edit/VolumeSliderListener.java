/*
 * Reacts to user moves of the volume slider. It shows the truncated value as a percentage and
 * writes it into the view model's videos, either all of them or only the selected one depending on
 * the switch. It then asks the view model to emit the selected video.
 */
package app.edit;

import android.util.Log;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;

import app.ui.binding.FragmentEditVolumeBinding;
import app.editvideo.EditVideoViewModel;
import kotlinjvm.Intrinsics;
import kotlin.reflect.KProperty;
import model.EditVideoItem;

public final class VolumeSliderListener implements Slider.OnChangeListener {

    public final EditVolumeFragment fragment;

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        Slider slider = (Slider) obj;
        KProperty<Object>[] kPropertyArr = EditVolumeFragment.delegatedProperties;
        EditVolumeFragment editVolumeFragment = this.fragment;
        Intrinsics.f(editVolumeFragment, "this$0");
        Intrinsics.f(slider, "slider");
        // z is the fromUser flag, so values set from code leave the videos untouched.
        if (z) {
            Log.i(editVolumeFragment.tag + " on change value", String.valueOf(f));
            FragmentEditVolumeBinding binding = editVolumeFragment.getBinding();
            // The float is cut toward zero, e.g. 45.7 shows as "45%" and stores 45.
            binding.tvVolume.setText(((int) f) + "%");
            Log.i("tag", "is checked: " + editVolumeFragment.getBinding().switchView.isChecked());
            EditVideoViewModel editVideoViewModel = editVolumeFragment.viewModel;
            if (editVideoViewModel == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            boolean zIsChecked = editVolumeFragment.getBinding().switchView.isChecked();
            int i = (int) f;
            ArrayList<EditVideoItem> arrayList = editVideoViewModel.videos;
            // With the switch checked, every video gets the value. Unchecked, only the video at
            // currentSelectedVideo gets it, which must be a valid index of videos or get throws
            // IndexOutOfBoundsException.
            if (zIsChecked) {
                for (Object obj2 : arrayList) {
                    Intrinsics.e(obj2, "videos");
                    ((EditVideoItem) obj2).volume = i;
                }
            } else {
                arrayList.get(editVideoViewModel.currentSelectedVideo).volume = i;
            }
            editVideoViewModel.emitSelectedVideo();
        }
    }

    public VolumeSliderListener(EditVolumeFragment editVolumeFragment) {
        this.fragment = editVolumeFragment;
    }
}
