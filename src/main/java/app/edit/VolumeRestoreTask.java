/*
 * On a Unit signal, installs the fragment's volumeAdapter on its recycler and shows the volume of
 * the first selected video on the slider and label.
 */
package app.edit;

import java.util.ArrayList;

import app.ui.binding.FragmentEditVolumeBinding;
import io.reactivex.rxjava3.functions.Consumer;
import kotlinjvm.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import model.EditVideoItem;

public final class VolumeRestoreTask<T> implements Consumer {

    public final EditVolumeFragment fragment;

    public final ArrayList<EditVideoItem> videos;

    public VolumeRestoreTask(EditVolumeFragment editVolumeFragment, ArrayList<EditVideoItem> list) {
        this.fragment = editVolumeFragment;
        this.videos = list;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.f((Unit) obj, "it");
        KProperty<Object>[] kPropertyArr = EditVolumeFragment.delegatedProperties;
        EditVolumeFragment editVolumeFragment = this.fragment;
        FragmentEditVolumeBinding binding = editVolumeFragment.getBinding();
        binding.recyclerView.setAdapter(editVolumeFragment.volumeAdapter);
        // Stops at the first selected item; if no item is selected, the slider and label keep
        // their current values.
        for (Object item : this.videos) {
            Intrinsics.e(item, "videos");
            EditVideoItem editVideoItem = (EditVideoItem) item;
            if (editVideoItem.selected) {
                FragmentEditVolumeBinding binding2 = editVolumeFragment.getBinding();
                // A programmatic setValue reports fromUser as false, so VolumeSliderListener does
                // not write this value back to the videos.
                binding2.slider.setValue(editVideoItem.volume);
                FragmentEditVolumeBinding binding3 = editVolumeFragment.getBinding();
                // For example, a volume of 80 is shown as "80%".
                binding3.tvVolume.setText(editVideoItem.volume + "%");
                return;
            }
        }
    }
}
