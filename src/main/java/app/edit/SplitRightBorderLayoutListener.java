/*
 * One-shot layout listener that stores the right border's laid-out x as rightBorderInitialX on the
 * split fragment.
 */
package app.edit;

import android.util.Log;
import android.view.ViewTreeObserver;

public final class SplitRightBorderLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public final EditSplitFragment fragment;

    @Override
    public final void onGlobalLayout() {
        this.fragment.getBinding().timelineBorderRight.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
        int[] location = new int[2];
        this.fragment.getBinding().timelineBorderRight.getLocationOnScreen(location);
        // Screen x minus twice the display width: with x 3200 and width 1080, it stores 3200 -
        // 2160 = 1040.
        this.fragment.rightBorderInitialX = location[0] - this.fragment.displayMetrics.widthPixels * 2;
        Log.i(this.fragment.tag, "timelineBorderRightInitialX: " + this.fragment.rightBorderInitialX);
    }

    public SplitRightBorderLayoutListener(EditSplitFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
