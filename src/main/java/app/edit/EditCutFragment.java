/*
 * Shows the cut step of the video editor: a strip of frame thumbnails with draggable left and
 * right borders and an overlay spanning the space between them. onViewCreated takes the
 * activity-scoped EditVideoViewModel and seeds its range from the selected clip. It also wires
 * layout listeners that record each border's first screen position, and touch listeners that drag
 * the borders. The border helpers move views instantly and recompute the overlay width from both
 * borders' screen positions. An observer on the view model's events is attached in onViewCreated
 * and detached in onDestroy.
 */
package app.edit;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;
import app.animation2.TaggedCallback;
import app.base.BaseFragment;
import model.EditVideoItem;
import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;
import app.editvideo.VideoEvent.VideoEventFactory;
import app.ui.binding.EditCutBinding;
import utils.FileUtils;
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate;
import ui.editor.adapters.ImageAdapter;
import com.renlerio.screenrecorder.view.edit_video.fragment.EditCutFragment$initView$1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EditCutFragment extends BaseFragment {
  /**
   * Property references used by the binding delegate; filled once in the static initializer and
   * read by getBinding.
   */
  public static final /* synthetic */ kotlin.reflect.KProperty<Object>[] $$delegatedProperties;
  public final TaggedCallback observer;
  public final String logTag;
  /**
   * Produces the binding from the fragment's view through BindingFactory.INSTANCE.
   */
  public final FragmentViewBindingDelegate binding$delegate;
  public ImageAdapter frameAdapter;
  public DisplayMetrics displayMetrics;
  /**
   * Passed with each left-border drag percent to adjustRange; set to 100 in the constructor.
   */
  public float scale;
  public float progressPercent;
  /**
   * Left border's screen x minus the display width, captured once at first layout; drags measure
   * their offset from it.
   */
  public int leftBorderInitialX;
  public int rightBorderInitialX;
  public long startMs;
  public long endMs;
  /**
   * Right border's starting x relative to the left border, set by RightBorderLayoutListener;
   * initStartAndEnd moves the right border back to it.
   */
  public float endX;
  public EditVideoViewModel viewModel;

  public final EditCutBinding getBinding() {
    return (EditCutBinding)this.binding$delegate.getValue(this, $$delegatedProperties[0]);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Scoped to the activity, so the same view model instance is shared with the activity's other
    // fragments.
    this.viewModel = new ViewModelProvider(this.requireActivity()).get(EditVideoViewModel.class);
    DisplayMetrics metrics = this.requireActivity().getResources().getDisplayMetrics();
    Intrinsics.checkNotNullExpressionValue(metrics, "requireActivity().resources.displayMetrics");
    this.displayMetrics = metrics;
    EditVideoViewModel model = this.viewModel;
    if (model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    // Seeds rangeStart and rangeEnd from the selected clip. currentSelectedVideo must be a valid index
    // into videos, or get throws.
    ArrayList<EditVideoItem> videos = model.videos;
    model.rangeStart = videos.get(model.currentSelectedVideo).start;
    model.rangeEnd = videos.get(model.currentSelectedVideo).end;
    RecyclerView timeline = this.getBinding().recyclerViewTimeline;
    this.requireContext();
    timeline.setLayoutManager(new EditCutFragment$initView$1(this.requireContext()));
    this.getBinding().timelineBorderLeft.getViewTreeObserver().addOnGlobalLayoutListener(new LeftBorderLayoutListener(this));
    this.getBinding().timelineBorderRight.getViewTreeObserver().addOnGlobalLayoutListener(new RightBorderLayoutListener(this));
    this.getBinding().timelineBorderLeft.setOnTouchListener(new TimelineTouchListener(this));
    this.getBinding().timelineBorderRight.setOnTouchListener(new TimelineTouchListener2(this));
    EditVideoViewModel it = this.viewModel;
    if (it == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    // The activity is the lifecycle owner, so the observer outlives this fragment unless removed;
    // onDestroy removes it.
    it.events.observe(this.requireActivity(), this.observer);
  }

  /**
   * Resets both borders to their starting x, writes startMs and endMs back into the selected clip,
   * then notifies observers. It needs viewModel, so it must run after onViewCreated.
   */
  public final void initStartAndEnd() {
    this.animateLeftBorder(0.0F);
    this.animateRightBorder(this.endX);
    String tag = this.logTag;
    Log.i(tag, "initStartFromX: 0.0");
    Log.i(tag, "initEndAtX: " + this.endX);
    EditVideoViewModel model = this.viewModel;
    if (model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    long startValue = this.startMs;
    long endValue = this.endMs;
    ArrayList<EditVideoItem> videos = model.videos;
    videos.get(model.currentSelectedVideo).start = startValue;
    videos.get(model.currentSelectedVideo).end = endValue;
    MutableLiveData<VideoEvent> events = model.events;
    VideoEvent eventInstance = VideoEvent.INSTANCE;
    // setValue delivers to active observers at once. Observers therefore see the zero range before
    // the index, and then the list and total duration are refreshed.
    events.setValue(VideoEventFactory.ofRange(0L, 0L));
    events.setValue(VideoEventFactory.ofIndex(model.currentSelectedVideo));

    // Refreshes the clip list and total duration after the selected clip's bounds change.
    model.notifyVideosChanged(true);
    model.calculateTotalDuration();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.i(this.logTag, "On destroy");
    EditVideoViewModel model = this.viewModel;
    if (model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    model.events.removeObserver(this.observer);
  }

  public final void animateLeftBorder(float startX) {
    String msg = "Animate border left: " + startX;
    Log.i(this.logTag, msg);
    // Negative positions are ignored, and the border stays where it is.
    if (!((double)startX < 0.0D)) {
      // Zero duration makes the move immediate. The overlay moves with the left border so that it
      // starts at that border.
      this.getBinding().timelineBorderLeft.animate().x(startX).setDuration(0L).start();
      this.getBinding().timelineOpacity.animate().x(startX).setDuration(0L).start();
      this.updateOpacityWidth();
    }
  }

  public final void animateRightBorder(float endX) {
    String msg = "Animate border right: " + endX;
    Log.i(this.logTag, msg);
    if (!((double)endX < 0.0D)) {
      this.getBinding().timelineBorderRight.animate().x(endX).setDuration(0L).start();
      this.updateOpacityWidth();
    }
  }

  /**
   * Sizes the overlay to span the borders: its width is the right border's screen x minus the left
   * border's, e.g. 900 - 120 = 780 px.
   */
  public final void updateOpacityWidth() {
    int[] locationLeft = new int[2];
    this.getBinding().timelineBorderLeft.getLocationOnScreen(locationLeft);
    int[] locationRight = new int[2];
    this.getBinding().timelineBorderRight.getLocationOnScreen(locationRight);
    ViewGroup.LayoutParams layoutParams = this.getBinding().timelineOpacity.getLayoutParams();
    int diffToCoverBorders = locationRight[0] - locationLeft[0];
    layoutParams.width = diffToCoverBorders;
    this.getBinding().timelineOpacity.setLayoutParams(layoutParams);
  }

  public EditCutFragment() {
    // Inflates fragment_edit_cut; the view model is only fetched later, in onViewCreated.
    super(R.layout.fragment_edit_cut);
    this.logTag = "EditCutFragment";
    this.binding$delegate = FileUtils.viewBinding(this, BindingFactory.INSTANCE);
    this.displayMetrics = new DisplayMetrics();
    this.scale = 100.0F;
    // The same observer instance is kept so that onDestroy can remove it.
    this.observer = new TaggedCallback(4, this);
  }

  static {
    // A single entry describing getBinding, read at index 0 by getBinding.
    kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
    ag.n_2 reference = new ag.n_2(EditCutFragment.class, "getBinding()Lcom/renlerio/screenrecorder/databinding/FragmentEditCutBinding;");
    ag.s_2.a.getClass();
    properties[0] = reference;
    $$delegatedProperties = properties;
  }

}
