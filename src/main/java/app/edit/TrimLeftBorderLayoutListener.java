package app.edit;

import android.util.Log;
import android.view.ViewTreeObserver;

/**
 * One-shot: stores where the left trim border starts on screen (the trim page is the pager's
 * first, so no page width is taken off).
 */
public final class TrimLeftBorderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditTrimFragment fragment;

    public TrimLeftBorderLayoutListener(EditTrimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        fragment.getBinding().timelineBorderLeft.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] location = new int[2];
        fragment.getBinding().timelineBorderLeft.getLocationOnScreen(location);
        fragment.leftBorderInitialX = location[0];
        Log.i(fragment.tag, "timelineBorderLeftInitialX: " + fragment.leftBorderInitialX);
    }
}
