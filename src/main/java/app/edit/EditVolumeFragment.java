/*
 * Hosts the per-clip volume controls of the video editor, with views taken from
 * fragment_edit_volume through VolumeBinder. onViewCreated takes the activity-scoped
 * EditVideoViewModel and posts an event carrying the current video list on its events LiveData. It
 * then wires the save button and the slider's change and touch listeners, and observes the events,
 * handing each one to ListUpdateHandler through a TaggedCallback. The slider listeners read
 * viewModel and tag from this fragment, so they work only after onViewCreated has run.
 */
package app.edit;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate;

import java.util.ArrayList;

import ui.editor.adapters.VolumeAdapter;
import app.base.BaseFragment;
import app.animation2.TaggedCallback;
import app.ui.binding.FragmentEditVolumeBinding;
import app.dialog2.ActionClickListener;
import app.dialog2.ControlClickListener;
import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;
import kotlinjvm.Intrinsics;
import kotlinjvm.PropertyReference1Impl;
import kotlinjvm.Reflection;
import kotlin.reflect.KProperty;
import model.EditVideoItem;
import utils.FileUtils;

public final class EditVolumeFragment extends BaseFragment {
    public static final KProperty<Object>[] delegatedProperties;
    public EditVideoViewModel viewModel;
    /**
     * Not assigned in this class; VolumeRestoreTask sets whatever it holds as the recycler's
     * adapter.
     */
    public VolumeAdapter volumeAdapter;
    /**
     * Prefix for the Log.i messages written by both slider listeners.
     */
    public final String tag = "EditVolumeFragment";
    public final FragmentViewBindingDelegate binding;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(EditVolumeFragment.class, "getBinding()Lcom/renlerio/screenrecorder/databinding/FragmentEditVolumeBinding;");
        Reflection.factory.getClass();
        kPropertyArr[0] = propertyReference1Impl;
        delegatedProperties = kPropertyArr;
    }

    public EditVolumeFragment() {
        super(R.layout.fragment_edit_volume);
        this.binding = FileUtils.viewBinding(this, VolumeBinder.INSTANCE);
    }

    public final FragmentEditVolumeBinding getBinding() {
        return (FragmentEditVolumeBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        this.viewModel = (EditVideoViewModel) new ViewModelProvider(requireActivity()).get(EditVideoViewModel.class);
        MutableLiveData<VideoEvent> mutableLiveData = viewModel.events;
        VideoEvent videoEvent = VideoEvent.INITIAL;
        ArrayList<EditVideoItem> arrayList = viewModel.videos;
        Intrinsics.f(arrayList, "data");
        // LiveData.setValue must run on the main thread. LiveData hands its latest value to an
        // observer when that observer becomes active, so the observer added below also receives
        // this list event.
        mutableLiveData.setValue(new VideoEvent(26, "", arrayList, null, 24));
        getBinding().tvSave.setOnClickListener(new ActionClickListener(2, this));
        getBinding().tvSave.setOnClickListener(new ControlClickListener(2, this));
        // Change events update the stored volumes, while touch start and stop drive playback.
        getBinding().slider.addOnChangeListener(new VolumeSliderListener(this));
        getBinding().slider.addOnSliderTouchListener(new VolumeSliderListener2(this));
        EditVideoViewModel editVideoViewModel = this.viewModel;
        if (editVideoViewModel != null) {
            // The observer's lifetime follows this fragment's view, not the owner of the view
            // model.
            editVideoViewModel.events.observe(getViewLifecycleOwner(), new TaggedCallback(5, new ListUpdateHandler(this)));
        } else {
            Intrinsics.l("viewModel");
            throw null;
        }
    }
}
