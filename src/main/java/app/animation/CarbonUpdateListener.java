/*
 * Turns each animator frame into one of three view updates, chosen by an integer mode fixed at
 * construction. Mode 0 redraws a plain View, mode 1 shifts a progress bar's width against its
 * padding, and any other mode refreshes a HintTextView's hint. The target is cast to whatever type
 * the mode expects, so a mismatched mode and target pair throws ClassCastException on the first
 * frame.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import carbon.widget.ProgressView;

import app.animation2.ViewAnimator;

import app.carbon.popup.HintTextView;

public final class CarbonUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int mode;
    public final Object target;

    public CarbonUpdateListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        switch (mode)
        {
            case 0:
                ((View) target).postInvalidate();
                return;
            case 1:
            {
                // The progress bar is reached through the view field of the ViewAnimator target,
                // not held directly.
                ProgressView progressBar = (ProgressView) ((ViewAnimator) target).view;
                float barPadding = progressBar.getBarPadding();
                float barWidth = progressBar.getBarWidth();
                // width and padding together keep their original total
                float sum = (float) (barPadding + barWidth);
                // The animator must yield Float values for this unboxing; for example, width 4 and
                // padding 6 give sum 10, so a value of 7 sets width 7 and padding 3.
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                progressBar.setBarWidth(animatedValue);
                progressBar.setBarPadding(sum - animatedValue);
                return;
            }
            // Every mode other than 0 or 1 lands here.
            default:
            {
                TextView hintTextView = (HintTextView) target;
                // re-applying the hint colours makes the view redraw its hint
                hintTextView.setHintTextColor(hintTextView.getHintTextColors());
                return;
            }
        }
    }
}
