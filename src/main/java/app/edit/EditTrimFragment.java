/*
 * Shows the selected clip as a thumbnail timeline between two draggable borders that mark where a
 * trim starts and ends, with overlays shading the cut-off parts. onViewCreated gets the
 * activity-scoped EditVideoViewModel, sets the layout manager, adds layout and touch listeners and
 * registers videosObserver against the activity until onDestroy. Border positions are pixel
 * offsets measured against leftBorderInitialX and rightBorderInitialX; trimWholeClip converts them
 * to percentages of that span for the model. applyTrimChanges and resetTrim write trimStartMs and
 * trimEndMs into the selected clip, refresh the model and move the borders.
 */
package app.edit;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import ui.editor.adapters.ImageAdapter;
import app.animation2.TaggedTaskCallback;
import app.base.BaseFragment;
import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;
import model.EditVideoItem;
import utils.FileUtils;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate;
import app.ui.binding.FragmentEditTrimBinding;
import com.renlerio.screenrecorder.view.edit_video.fragment.EditTrimFragment$initView$1;

import java.util.ArrayList;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

// sets up timeline recycler views and listeners for selecting trim start and end
public final class EditTrimFragment extends BaseFragment {
	/**
	 * Property reference passed to bindingDelegate.getValue as the key of the binding property.
	 */
	public static final KProperty<Object>[] bindingProperties = new KProperty[] {
		Reflection.property1(new PropertyReference1Impl(EditTrimFragment.class,
			"binding",
			"getBinding()Lcom/renlerio/screenrecorder/databinding/FragmentEditTrimBinding;", 0))
	};

	public final String tag = "EditTrimFragment";
	public final FragmentViewBindingDelegate bindingDelegate =
		FileUtils.viewBinding(this, TrimBindingFactory.INSTANCE);
	public EditVideoViewModel viewModel;
	public ImageAdapter timelineAdapter;
	/**
	 * Created in the constructor, observed from onViewCreated and removed in onDestroy.
	 */
	public final TaggedTaskCallback videosObserver;

	public EditTrimFragment() {
		super(R.layout.fragment_edit_trim);
		this.videosObserver = new TaggedTaskCallback(2, this);
	}

	public final FragmentEditTrimBinding getBinding() {
		return (FragmentEditTrimBinding) this.bindingDelegate.getValue(this,
			bindingProperties[0]);
	}

	public final void animateLeftBorder(float newX) {
		Log.i(this.tag, "Animate border left: " + newX);
		// Negative positions are dropped, leaving the border and the overlay where they were.
		if (newX < 0.0F) {
			return;
		}

		this.getBinding().timelineBorderLeft
			.animate()
			.x(newX)
			.setDuration(0L)
			.start();

		ViewGroup.LayoutParams layoutParams = this.getBinding().timelineOpacityLeft.getLayoutParams();
		// The left overlay is as wide as the border's offset, truncated: newX 120.7 gives 120 px.
		layoutParams.width = (int) newX;
		this.getBinding().timelineOpacityLeft.setLayoutParams(layoutParams);
	}

	public final void animateRightBorder(float newX) {
		Log.i(this.tag, "Animate border right: " + newX);
		if (newX < 0.0F) {
			return;
		}

		// move the right border and its opacity overlay
		this.getBinding().timelineBorderRight.animate()
			.x(newX)
			.setDuration(0L)
			.start();

		this.getBinding().timelineOpacityRight.animate()
			.x(newX)
			.setDuration(0L)
			.start();

		// change width of opacity view
		ViewGroup.LayoutParams layoutParams = this.getBinding().timelineOpacityRight.getLayoutParams();
		// The width shrinks as the border moves right: with initial x 40 and 1040 and newX 840,
		// the width is 1040 - 800 = 240 px.
		layoutParams.width = (int) (this.rightBorderInitialX - (newX - leftBorderInitialX));
		this.getBinding().timelineOpacityRight.setLayoutParams(layoutParams);
	}

	/**
	 * Applies border offsets (px) to the selected clip. Trim percentages are of the whole clip; the
	 * cut tab keeps its own range in the same fields, so that range is set aside meanwhile.
	 */
	public final void trimWholeClip(float leftPx, float rightPx, int side) {
		EditVideoViewModel model = this.viewModel;
		float span = this.rightBorderInitialX - this.leftBorderInitialX;
		long rangeStart = model.rangeStart, rangeEnd = model.rangeEnd;
		model.rangeStart = 0L;
		// The clip duration rounded down to a multiple of 100 ms: 12345 becomes 12300.
		model.rangeEnd = model.videos.get(model.currentSelectedVideo).duration / 100L * 100L;
		// Pixel offsets become percentages of the span: with a span of 1000, leftPx 250 and
		// rightPx 900 pass 25 and 90.
		model.adjustRange(leftPx / span * 100.0F, rightPx / span * 100.0F, side);
		model.rangeStart = rangeStart;
		model.rangeEnd = rangeEnd;
	}

	public final void applyTrimChanges() {
		EditVideoViewModel model = this.viewModel;
		// The start is written and handed to events.i before the end, so the first length uses the
		// new start with the old end; start 1000 and end 4000 give (1000, oldEnd - 1000) and then
		// (4000, 3000).
		long start = this.trimStartMs;
		ArrayList<EditVideoItem> videos = model.videos;
		videos.get(model.currentSelectedVideo).start = start;
		androidx.lifecycle.t_2<VideoEvent> events = model.events;
		events.i(VideoEvent.VideoEventFactory.ofTrimChanged(start,
			videos.get(model.currentSelectedVideo).end - videos.get(model.currentSelectedVideo).start));
		events.i(VideoEvent.VideoEventFactory.ofVideoUpdated(model.currentSelectedVideo));
		// The start pass calls notifyVideosChanged with true and the end pass with false, and each
		// is followed by calculateTotalDuration so the total matches that pass.
		model.notifyVideosChanged(true);
		model.calculateTotalDuration();

		model = this.viewModel;
		long end = this.trimEndMs;
		ArrayList<EditVideoItem> sameVideos = model.videos;
		sameVideos.get(model.currentSelectedVideo).end = end;
		androidx.lifecycle.t_2<VideoEvent> sameEvents = model.events;
		sameEvents.i(VideoEvent.VideoEventFactory.ofTrimChanged(end,
			sameVideos.get(model.currentSelectedVideo).end - sameVideos.get(model.currentSelectedVideo).start));
		sameEvents.i(VideoEvent.VideoEventFactory.ofVideoUpdated(model.currentSelectedVideo));
		model.notifyVideosChanged(false);
		model.calculateTotalDuration();

		// leftPercent and rightPercent hold pixel offsets along the timeline, which is what the
		// border methods take.
		this.animateLeftBorder(this.leftPercent);
		this.animateRightBorder(this.rightPercent);
	}

	/**
	 * Called when the trim tab is selected again: the borders go back to the full span and the stored
	 * trim range is written back into the selected clip.
	 */
	public final void resetTrim() {
		// At the initial positions both overlays end up leftBorderInitialX wide, because the right
		// width is rightBorderInitialX - (rightBorderInitialX - leftBorderInitialX).
		this.animateLeftBorder(this.leftBorderInitialX);
		this.animateRightBorder(this.rightBorderInitialX);
		EditVideoViewModel model = this.viewModel;
		EditVideoItem item = model.videos.get(model.currentSelectedVideo);
		// Both ends are set before a single notifyVideosChanged and total recalculation, unlike
		// applyTrimChanges, which refreshes after each end.
		item.start = this.trimStartMs;
		item.end = this.trimEndMs;
		model.notifyVideosChanged(true);
		model.calculateTotalDuration();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		Log.i(this.tag, "On destroy");
		// videosObserver was registered with the activity as owner, which outlives this fragment,
		// so it is removed here.
		this.viewModel.events.removeObserver(this.videosObserver);
	}

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.viewModel = new ViewModelProvider(this.requireActivity()).get(EditVideoViewModel.class);
		RecyclerView timeline = this.getBinding().recyclerViewTimeline;
		// fails early when the fragment is not attached
		this.requireContext();
		timeline.setLayoutManager(new EditTrimFragment$initView$1(this.requireContext()));
		this.getBinding().recyclerViewTimeline.getViewTreeObserver()
			.addOnGlobalLayoutListener(new TrimInitialLoadListener(this));
		this.getBinding().timelineBorderLeft.getViewTreeObserver()
			.addOnGlobalLayoutListener(new TrimLeftBorderLayoutListener(this));
		this.getBinding().timelineBorderRight.getViewTreeObserver()
			.addOnGlobalLayoutListener(new TrimRightBorderLayoutListener(this));
		this.getBinding().timelineBorderLeft.setOnTouchListener(new TrimLeftBorderTouchListener(this));
		this.getBinding().timelineBorderRight.setOnTouchListener(new TrimRightBorderTouchListener(this));
		this.viewModel.events.observe(this.requireActivity(), this.videosObserver);
	}

	/**
	 * trimWholeClip, animateRightBorder and TrimTimelineImagesHandler measure against these two
	 * values.
	 */
	public int leftBorderInitialX;
	public int rightBorderInitialX;
	/**
	 * Span over duration times 100, truncated; set by TrimTimelineImagesHandler.
	 */
	public int minDistancePercent;
	/**
	 * Clip start and end in ms that applyTrimChanges and resetTrim copy into the selected clip.
	 */
	public long trimStartMs;
	public long trimEndMs;
	/**
	 * Pixel offsets of the borders from leftBorderInitialX, set by TrimTimelineImagesHandler.
	 */
	public float leftPercent;
	public float rightPercent;
}
