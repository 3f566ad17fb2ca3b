/*
 * Builds the edit-cut screen's view binding from an inflated root view. invoke looks up each
 * required child by ID in a fixed order and passes the views it finds to EditCutBinding. The
 * shared INSTANCE is the function EditCutFragment hands to its binding delegate. If any lookup
 * returns null, the method stops and throws a NullPointerException whose message names the first
 * missing resource.
 */
package app.edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;
import app.ui.binding.EditCutBinding;
import common.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

public final class BindingFactory extends ag.g_2
    implements kotlin.jvm.functions.Function1 {

  /**
   * Shared instance passed as the binding function; invoke reads none of its own fields, so one
   * object serves every call.
   */
  public static final BindingFactory INSTANCE = new BindingFactory();

  public BindingFactory() {
    super(EditCutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/renlerio/screenrecorder/databinding/FragmentEditCutBinding;");
  }

  @Override
  public final Object invoke(Object o) {
    View view = (View) o;
    Intrinsics.checkNotNullParameter(view, "p0");
    // id always holds the ID currently being looked up, so a failed lookup reports exactly that
    // view; for example, a missing progressBar leaves id at R.id.progressBar when the throw below
    // runs.
    int id = R.id.layoutDuration;
    // layoutDuration is only checked for presence and is not passed into the binding.
    if ((ConstraintLayout)ViewBinder.findChildViewById(view, R.id.layoutDuration) != null) {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar)ViewBinder.findChildViewById(view, R.id.progressBar);
      if (progressBar != null) {
        id = R.id.recyclerViewTimeline;
        RecyclerView recyclerViewTimeline = (RecyclerView)ViewBinder.findChildViewById(view, R.id.recyclerViewTimeline);
        if (recyclerViewTimeline != null) {
          id = R.id.timelineBorderLeft;
          FrameLayout timelineBorderLeft = (FrameLayout)ViewBinder.findChildViewById(view, R.id.timelineBorderLeft);
          if (timelineBorderLeft != null) {
            id = R.id.timelineBorderRight;
            FrameLayout timelineBorderRight = (FrameLayout)ViewBinder.findChildViewById(view, R.id.timelineBorderRight);
            if (timelineBorderRight != null) {
              id = R.id.timelineOpacity;
              FrameLayout timelineOpacity = (FrameLayout)ViewBinder.findChildViewById(view, R.id.timelineOpacity);
              if (timelineOpacity != null) {
                id = R.id.tvCurrentDuration;
                TextView tvCurrentDuration = (TextView)ViewBinder.findChildViewById(view, R.id.tvCurrentDuration);
                if (tvCurrentDuration != null) {
                  id = R.id.tvTotalDuration;
                  TextView tvTotalDuration = (TextView)ViewBinder.findChildViewById(view, R.id.tvTotalDuration);
                  if (tvTotalDuration != null) {
                    ConstraintLayout root = (ConstraintLayout)view;
                    return new EditCutBinding(progressBar, recyclerViewTimeline, timelineBorderLeft, timelineBorderRight, timelineOpacity, tvCurrentDuration, tvTotalDuration);
                  }
                }
              }
            }
          }
        }
      }
    }

    // getResourceName turns the numeric ID into its resource name for the message.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }
}
