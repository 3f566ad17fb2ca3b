/*
 * Applies one of three per-frame updates to a view, chosen by mode. Mode 0 only invalidates, mode
 * 1 lets a HintTextView advance its own animation, and any other mode stores the animator's Float
 * in an AnimatedView before redrawing.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.carbon.popup.AnimatedView;
import app.carbon.popup.HintTextView;

public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int mode;
    public final View view;

    public ViewUpdateListener(View view, int mode)
    {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        switch (mode)
        {
            case 0:
                view.postInvalidate();
                return;
            case 1:
            {
                HintTextView hintTextView = (HintTextView) view;
                hintTextView.updateAnimation();
                // Schedules the redraw for the next animation frame instead of invalidating at
                // once.
                ViewCompat.postInvalidateOnAnimation(hintTextView);
                return;
            }
            default:
            {
                AnimatedView animatedView = (AnimatedView) view;
                // The cast requires a Float-valued animator.
                animatedView.animatedValue = (Float) valueAnimator.getAnimatedValue();
                animatedView.postInvalidate();
                return;
            }
        }
    }
}
