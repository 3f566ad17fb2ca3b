/*
 * Per-frame listener whose type, fixed at construction, selects the target class. Type 0 sets the
 * bar width of a ViewAnimator's ProgressView from the animated value. Type 1 steps an
 * AnimatedView's animation, and any other type steps a HintTextView's. Both of those post a redraw
 * for the next animation frame.
 */
package app.animation2;

import android.animation.ValueAnimator;

import carbon.widget.ProgressView;

import app.carbon.popup.HintTextView;

import views.AnimatedView;

import androidx.core.view.ViewCompat;

public final class TypedUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;

    public TypedUpdateListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (type) {
            case 0: {
                // Grows the bar while keeping width plus padding constant
                ProgressView progressBarView = (ProgressView) ((ViewAnimator) target).view;
                // The total must be read before setBarWidth changes the width. For example, width
                // 4 and padding 6 give 10, so the value 1 yields width 1 and padding 9.
                float v0 = progressBarView.getBarPadding() + progressBarView.getBarWidth();
                float v1 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                progressBarView.setBarWidth(v1);
                progressBarView.setBarPadding(v0 - v1);
                break;
            }
            case 1: {
                AnimatedView recyclerViewHolder = (AnimatedView) target;
                recyclerViewHolder.stepAnimation();
                ViewCompat.postInvalidateOnAnimation(recyclerViewHolder);
                break;
            }
            default: {
                HintTextView popupView = (HintTextView) target;
                popupView.stepAnimation();
                ViewCompat.postInvalidateOnAnimation(popupView);
                break;
            }
        }
    }
}
