/*
 * One-shot layout listener that records where the left timeline border first appears, for drag
 * calculations and for the right border's listener.
 */
package app.edit;

import android.util.Log;
import android.view.ViewTreeObserver;

public final class LeftBorderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final EditCutFragment fragment;

  public LeftBorderLayoutListener(EditCutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGlobalLayout() {
    final kotlin.reflect.KProperty<Object>[] delegatedProperties = EditCutFragment.$$delegatedProperties;
    EditCutFragment editCutFragment = this.fragment;
    // Removed at once so later layout passes do not overwrite the starting position.
    editCutFragment.getBinding().timelineBorderLeft.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    int[] location = new int[2];
    editCutFragment.getBinding().timelineBorderLeft.getLocationOnScreen(location);
    // Screen x minus display width, e.g. 1100 - 1080 = 20.
    editCutFragment.leftBorderInitialX = location[0] - editCutFragment.displayMetrics.widthPixels;
    String message = "timelineBorderLeftInitialX: " + editCutFragment.leftBorderInitialX;
    Log.i(editCutFragment.logTag, message);
  }
}
