package app.animation2;

import android.animation.ValueAnimator;
import android.view.View;

import app.carbon.popup.RangeSlider;

/**
 * Kind 1 (the only kind made) stores the animated Float as a RangeSlider's thumbPadding (thumb 1
 * shrinking back after a release) and redraws.
 */
public final class TranslationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public TranslationListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RangeSlider slider = (RangeSlider) view;
        slider.thumbPadding = (Float) valueAnimator.getAnimatedValue();
        slider.postInvalidate();
    }
}
