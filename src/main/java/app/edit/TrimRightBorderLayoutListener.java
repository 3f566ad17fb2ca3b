package app.edit;

import android.util.Log;
import android.view.ViewTreeObserver;

/**
 * One-shot: stores where the right trim border starts on screen (the trim page is the pager's
 * first, so no page width is taken off).
 */
public final class TrimRightBorderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditTrimFragment fragment;

    public TrimRightBorderLayoutListener(EditTrimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        fragment.getBinding().timelineBorderRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] location = new int[2];
        fragment.getBinding().timelineBorderRight.getLocationOnScreen(location);
        fragment.rightBorderInitialX = location[0];
        Log.i(fragment.tag, "timelineBorderRightInitialX: " + fragment.rightBorderInitialX);
    }
}
