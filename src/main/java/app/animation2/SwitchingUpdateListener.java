package app.animation2;

import android.animation.ValueAnimator;

/**
 * Kind 0 (the only kind made) sets the alpha of a ViewAnimator's view from the animated Float, the
 * fade that ExtractorBundleFactory's animator runs.
 */
public final class SwitchingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public SwitchingUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((ViewAnimator) target).view.setAlpha((Float) valueAnimator.getAnimatedValue());
    }
}
