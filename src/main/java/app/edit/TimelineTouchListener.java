/*
 * Drag handler for the left timeline border. Move events shift the border within the allowed span,
 * show its position as a percentage, and pass that percent to the view model's range adjustment.
 */
package app.edit;

import android.view.MotionEvent;
import android.view.View;

import app.editvideo.EditVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineTouchListener implements View.OnTouchListener {
  public final EditCutFragment fragment;

  public TimelineTouchListener(EditCutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(View $noName_0, MotionEvent event) {
    // Action 0 is ACTION_DOWN and 1 is ACTION_UP, and both are consumed; 2 is ACTION_MOVE. Any
    // other action, or a null event, returns false.
    Integer action = event != null ? event.getAction() : null;
    if (action == null || action != 0) {
      if (action == null || action != 2) {
        return action != null && action == 1;
      }
      // Drag: move the left border, kept between the screen edge and the right border
      EditCutFragment editCutFragment = this.fragment;
      // dX is measured from the border's starting x. It is clamped at 0 below and capped so the
      // left border stops at the right border's screen x.
      float dX = event.getRawX() - editCutFragment.leftBorderInitialX;
      if (dX < 0.0F) {
        dX = 0.0F;
      }
      int[] borderRight = new int[2];
      editCutFragment.getBinding().timelineBorderRight.getLocationOnScreen(borderRight);
      int leftX = editCutFragment.leftBorderInitialX;
      int rightX = borderRight[0];
      if (leftX + dX >= rightX) {
        dX = rightX - leftX;
      }
      editCutFragment.animateLeftBorder(dX);
      // For example, leftBorderInitialX 20, rightBorderInitialX 820 and dX 400 give 400 / 800 *
      // 100 = 50.
      float percent = dX / (editCutFragment.rightBorderInitialX - editCutFragment.leftBorderInitialX) * 100;
      editCutFragment.getBinding().tvCurrentDuration.setText(String.valueOf(percent));
      editCutFragment.progressPercent = percent;
      EditVideoViewModel viewModel = editCutFragment.viewModel;
      if (viewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }

      viewModel.adjustRange(percent, editCutFragment.scale, 0);
      return true;
    }

    return true;
  }
}
