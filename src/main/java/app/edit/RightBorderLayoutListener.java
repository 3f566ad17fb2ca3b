/*
 * One-shot layout listener that records the right border's starting position and derives endX, the
 * right border's start offset relative to the left border.
 */
package app.edit;

import android.util.Log;
import android.view.ViewTreeObserver;

public final class RightBorderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final EditCutFragment fragment;

  public RightBorderLayoutListener(EditCutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGlobalLayout() {
    final kotlin.reflect.KProperty<Object>[] delegatedProperties = EditCutFragment.$$delegatedProperties;
    EditCutFragment editCutFragment = this.fragment;
    editCutFragment.getBinding().timelineBorderRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    int[] location = new int[2];
    editCutFragment.getBinding().timelineBorderRight.getLocationOnScreen(location);
    int screenX = location[0];
    int widthPixels = editCutFragment.displayMetrics.widthPixels;
    editCutFragment.rightBorderInitialX = screenX - widthPixels;
    // Equals rightBorderInitialX - leftBorderInitialX. For example, screen x values of 1900 and
    // 1100 with a width of 1080 give 820 - 20 = 800. If the left listener has not run yet,
    // leftBorderInitialX is still 0.
    editCutFragment.endX = screenX - editCutFragment.leftBorderInitialX - widthPixels;
    String tag = editCutFragment.logTag;
    String rightMessage = "timelineBorderRightInitialX: " + editCutFragment.rightBorderInitialX;
    Log.i(tag, rightMessage);
    String endMessage = "initEndAtX: " + editCutFragment.endX;
    Log.i(editCutFragment.logTag, endMessage);
  }
}
