/*
 * One-shot layout listener that stores the left border's laid-out x as leftBorderInitialX on the
 * split fragment.
 */
package app.edit;

import android.util.Log;
import android.view.ViewTreeObserver;

public final class SplitLeftBorderLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public final EditSplitFragment fragment;

    @Override
    public final void onGlobalLayout() {
        this.fragment.getBinding().timelineBorderLeft.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
        int[] location = new int[2];
        this.fragment.getBinding().timelineBorderLeft.getLocationOnScreen(location);
        // Screen x minus twice the display width: with x 2200 and width 1080, it stores 2200 -
        // 2160 = 40.
        this.fragment.leftBorderInitialX = location[0] - this.fragment.displayMetrics.widthPixels * 2;
        Log.i(this.fragment.tag, "timelineBorderLeftInitialX: " + this.fragment.leftBorderInitialX);
    }

    public SplitLeftBorderLayoutListener(EditSplitFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
