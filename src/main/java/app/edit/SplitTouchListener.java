/*
 * Touch listener on the split tab's left border: moves drag it along the timeline, keep it between
 * leftBorderInitialX and the right border, and turn its offset into a seek percentage.
 */
package app.edit;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

public final class SplitTouchListener implements View.OnTouchListener {

    public final EditSplitFragment fragment;

    public SplitTouchListener(EditSplitFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Integer action;
        if (event != null) {
            action = event.getAction();
        } else {
            action = null;
        }

        // DOWN, MOVE and UP are consumed; any other action, or a null event, returns false.
        if (action == null || action.intValue() != MotionEvent.ACTION_DOWN) {
            if (action == null || action.intValue() != MotionEvent.ACTION_MOVE) {
                return action != null && action.intValue() == MotionEvent.ACTION_UP;
            }
            ((EditVideoActivity) this.fragment.requireActivity()).pausePlayback();
            // Offset from the border's initial x: with leftBorderInitialX 40 and raw x 540, x is
            // 500.
            float x = event.getRawX() - this.fragment.leftBorderInitialX;
            if (x < 0.0F) {
                x = 0.0F;
            }

            int[] location = new int[2];
            this.fragment.getBinding().timelineBorderRight.getLocationOnScreen(location);
            int leftInitialX = this.fragment.leftBorderInitialX;
            int rightBorderX = location[0];
            // keep the left border before the right border
            if (leftInitialX + x >= rightBorderX) {
                x = rightBorderX - leftInitialX;
            }
            Log.i(this.fragment.tag, "timelineBorderLeftInitialX: " + this.fragment.leftBorderInitialX);
            Log.i(this.fragment.tag, "new X: " + x);
            this.fragment.getBinding().timelineBorderLeft.animate().x(x).setDuration(0L).start();
            // Offset over span times 100: with a span of 1000 px, x 500 gives 50, which is shown,
            // passed to seek and stored.
            float percent = x / (this.fragment.rightBorderInitialX - this.fragment.leftBorderInitialX) * 100;

            this.fragment.getBinding().tvCurrentDuration.setText(String.valueOf(percent));
            this.fragment.viewModel.seek(percent);
            this.fragment.selectedPercent = percent;
            return true;
        }

        return true;
    }

}
