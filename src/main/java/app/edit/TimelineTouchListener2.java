/*
 * Drags the right border of the cut timeline: each move event turns the finger's screen x into a
 * clamped offset from the left border's starting x, shows it as a percentage, and passes it with
 * progressPercent to adjustRange.
 */
package app.edit;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.editvideo.EditVideoViewModel;

public final class TimelineTouchListener2 implements View.OnTouchListener {
    public final EditCutFragment owner;

    public TimelineTouchListener2(EditCutFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent motionEvent) {
        boolean handled = true;
        Integer action;
        if (motionEvent != null) {
            action = motionEvent.getAction();
        } else {
            action = null;
        }
        // ACTION_DOWN and, below, ACTION_UP are consumed with no work so the view keeps receiving
        // the gesture's move events; a null event falls through to false.
        if (action != null && action == 0) {
            return handled;
        }
        if (action != null && action == 2) {
            final float rawX = motionEvent.getRawX();
            final EditCutFragment owner = this.owner;
            float newX = rawX - owner.leftBorderInitialX;
            Log.i(owner.logTag, "new X: " + newX);
            final int right = owner.rightBorderInitialX;
            final int left = owner.leftBorderInitialX;
            // Upper clamp: the offset cannot exceed the initial border span; with left 100 and
            // right 500, rawX 700 gives 600, cut to 400.
            if (newX > right - left) {
                newX = right - left;
            }
            final int[] array = new int[2];
            owner.getBinding().timelineBorderLeft.getLocationOnScreen(array);
            final int leftX = owner.leftBorderInitialX;
            final int x = array[0];
            // Lower clamp keeps the right border from moving left of where the left border now
            // sits on screen.
            if (leftX + newX <= x) {
                newX = x - leftX;
            }
            owner.animateRightBorder(newX);
            // Share of the initial span: an offset of 250 over a 400 span gives 62.5.
            final float percent = newX / (owner.rightBorderInitialX - owner.leftBorderInitialX) * 100;
            owner.getBinding().tvTotalDuration.setText(String.valueOf(percent));
            owner.scale = percent;
            final EditVideoViewModel viewModel = owner.viewModel;
            viewModel.adjustRange(owner.progressPercent, percent, 1);
            return handled;
        }
        if ((action != null) && (action == 1)) {
            return handled;
        }
        handled = false;
        return handled;
    }
}
