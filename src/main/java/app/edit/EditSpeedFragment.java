/*
 * Hosts the playback-speed controls of the video editor. The constructor lays out
 * fragment_edit_speed and sets up a binding delegate that maps the root view through SpeedBinder,
 * and getBinding reads that delegate. onViewCreated fetches the activity-scoped EditVideoViewModel
 * and attaches the click and slider-touch listeners. It then observes the view model's event
 * stream, passing each event to SliderValueHandler while the fragment's view is alive.
 */
package app.edit;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import app.base.BaseFragment;
import app.ui.binding.SliderRowBinding;
import app.editvideo.EditVideoViewModel;
import kotlinjvm.Intrinsics;
import kotlinjvm.PropertyReference1Impl;
import kotlinjvm.Reflection;
import kotlin.reflect.KProperty;
import permissionflow.ClickListener;
import app.carbon.popup.MenuClickListener;
import utils.FileUtils;

public final class EditSpeedFragment extends BaseFragment {
    /**
     * Holds one property reference, used only as the key that getBinding passes to the binding
     * delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public EditVideoViewModel viewModel;
    public final FragmentViewBindingDelegate binding;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(EditSpeedFragment.class, "getBinding()Lcom/renlerio/screenrecorder/databinding/FragmentEditSpeedBinding;");
        Reflection.factory.getClass();
        kPropertyArr[0] = propertyReference1Impl;
        delegatedProperties = kPropertyArr;
    }

    public EditSpeedFragment() {
        super(R.layout.fragment_edit_speed);
        this.binding = FileUtils.viewBinding(this, SpeedBinder.INSTANCE);
    }

    /**
     * Throws ClassCastException unless requireActivity() returns an EditVideoActivity.
     */
    public final EditVideoActivity getEditVideoActivity() {
        return (EditVideoActivity) requireActivity();
    }

    public final SliderRowBinding getBinding() {
        return (SliderRowBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        // The view model is scoped to the activity, so this is the same instance
        // EditVolumeFragment gets. It must be assigned before the observer below reads it.
        this.viewModel = (EditVideoViewModel) new ViewModelProvider(requireActivity()).get(EditVideoViewModel.class);
        getBinding().icon.setOnClickListener(new ClickListener(1, this));
        getBinding().label.setOnClickListener(new MenuClickListener(2, this));
        getBinding().slider.addOnSliderTouchListener(new SpeedSliderListener(this));
        EditVideoViewModel editVideoViewModel = this.viewModel;
        if (editVideoViewModel != null) {
            // Mode 0 forwards every update to SliderValueHandler.
            editVideoViewModel.events.observe(getViewLifecycleOwner(), new LiveDataObserver(0, new SliderValueHandler(this)));
        } else {
            // Reached only if the provider returned null; if Intrinsics.l returns, throw null
            // raises a NullPointerException.
            Intrinsics.l("viewModel");
            throw null;
        }
    }
}
