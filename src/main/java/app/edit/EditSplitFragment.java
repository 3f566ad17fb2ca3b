/*
 * Shows the selected clip as a thumbnail timeline with one draggable left border that marks a
 * split point. onViewCreated takes the activity-scoped EditVideoViewModel, sets the timeline's
 * layout manager and adds one-shot layout listeners: one hands the selected clip to the model's
 * events once the timeline is laid out, and two record the borders' starting x. SplitTouchListener
 * turns drags of the left border into a percentage that seeks the model and is kept in
 * selectedPercent. The events observer is registered against the activity and removed again in
 * onDestroy.
 */
package app.edit;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import ui.editor.adapters.ImageAdapter;
import app.base.BaseFragment;
import app.editvideo.EditVideoViewModel;
import app.ffmpeg.FfmpegLogCallback;
import utils.FileUtils;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate;
import app.ui.binding.FragmentEditSplitBinding;
import com.renlerio.screenrecorder.view.edit_video.fragment.EditSplitFragment$initView$1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

// sets up timeline recycler views and listeners for selecting split position
public final class EditSplitFragment extends BaseFragment {

    /**
     * Log tag, also read by the listener and handler classes that log for this fragment.
     */
    public final String tag = "EditSplitFragment";

    /**
     * Views are bound by SplitBindingFactory, and getBinding reads them through this delegate
     * keyed by bindingProperties[0].
     */
    public final FragmentViewBindingDelegate bindingDelegate =
            FileUtils.viewBinding(this, SplitBindingFactory.INSTANCE);

    @NonNull
    public final FragmentEditSplitBinding getBinding() {
        return (FragmentEditSplitBinding) bindingDelegate.getValue(this,
                bindingProperties[0]);
    }

    public static final KProperty<Object>[] bindingProperties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(EditSplitFragment.class,
                    "binding",
                    "getBinding()Lcom/renlerio/screenrecorder/databinding/FragmentEditSplitBinding;", 0))
    };

    public EditVideoViewModel viewModel;
    public ImageAdapter timelineAdapter;
    /**
     * Placeholder until onViewCreated swaps in the activity's metrics; the border layout listeners
     * subtract twice its widthPixels from the borders' screen x.
     */
    public DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Written once by SplitLeftBorderLayoutListener and SplitRightBorderLayoutListener; their
     * difference is the span that SplitTouchListener divides by.
     */
    public int leftBorderInitialX;
    public int rightBorderInitialX;
    /**
     * Last split position as a percentage of the span, written by SplitTouchListener on each move.
     */
    public float selectedPercent;
    public final FfmpegLogCallback videosObserver = new FfmpegLogCallback(1, this);

    public EditSplitFragment() {
        super(R.layout.fragment_edit_trim);
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so every caller using the same activity gets this same model
        // instance.
        this.viewModel = new ViewModelProvider(this.requireActivity())
                .get(EditVideoViewModel.class);
        DisplayMetrics dm =
                this.requireActivity().getResources().getDisplayMetrics();
        this.displayMetrics = dm;
        RecyclerView timeline = this.getBinding().recyclerViewTimeline;
        // fails early when the fragment is not attached
        this.requireContext();
        timeline.setLayoutManager(new EditSplitFragment$initView$1(this.requireContext()));

        // request the current video once the timeline is laid out
        this.getBinding().recyclerViewTimeline.getViewTreeObserver()
                .addOnGlobalLayoutListener(new SplitInitialLoadListener(this));
        // save initial x of the left border
        this.getBinding().timelineBorderLeft.getViewTreeObserver()
                .addOnGlobalLayoutListener(new SplitLeftBorderLayoutListener(this));
        // save initial x of the right border
        this.getBinding().timelineBorderRight.getViewTreeObserver()
                .addOnGlobalLayoutListener(new SplitRightBorderLayoutListener(this));
        this.getBinding().timelineBorderLeft.setOnTouchListener(new SplitTouchListener(this));
        // The activity is the lifecycle owner here and outlives this fragment, so onDestroy
        // removes the observer explicitly.
        this.viewModel.events.observe(this.requireActivity(), this.videosObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i(this.tag, "On destroy");
        this.viewModel.events.removeObserver(this.videosObserver);
    }
}
