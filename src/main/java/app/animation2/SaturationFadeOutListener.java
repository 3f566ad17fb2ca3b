/*
 * Mirrors the fade-in listener with the fraction reversed as 1 minus the fraction. Saturation
 * still follows the animated value, while brightness climbs from 1x to 2x. Alpha falls from opaque
 * to invisible over the second half of the run.
 */
package app.animation2;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public final class SaturationFadeOutListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Value and fraction are read from this animator, not the callback argument, and its view must
     * be an ImageView.
     */
    public final ViewAnimator animator;
    public final AccelerateDecelerateInterpolator interpolator;
    public final ColorMatrix fromMatrix = new ColorMatrix();
    public final ColorMatrix toMatrix = new ColorMatrix();

    public SaturationFadeOutListener(ViewAnimator viewAnimator, AccelerateDecelerateInterpolator accelerateDecelerateInterpolator) {
        this.animator = viewAnimator;
        this.interpolator = accelerateDecelerateInterpolator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ImageView imageView = (ImageView) this.animator.view;
        float animatedFraction = this.animator.getAnimatedFraction();
        this.fromMatrix.setSaturation(((Float) this.animator.getAnimatedValue()).floatValue());
        // The scale holds at 1 up to fraction 0.25, since 4*(1-f)/3 stays at least 1 there. At
        // fraction 0.625 the input is 0.5, giving scale 1.5, and it reaches 2 at fraction 1.
        float interpolation = 2.0f - this.interpolator.getInterpolation(Math.min((4.0f * (1.0f - animatedFraction)) / 3.0f, 1.0f));
        this.toMatrix.setScale(interpolation, interpolation, interpolation, 1.0f);
        this.fromMatrix.preConcat(this.toMatrix);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(this.fromMatrix);
        imageView.setColorFilter(colorMatrixColorFilter);
        // The view stays opaque until fraction 0.5. At 0.75 the input is 0.5, so alpha is 0.5, and
        // at 1 alpha is 0.
        imageView.setAlpha(this.interpolator.getInterpolation(Math.min((1.0f - animatedFraction) * 2.0f, 1.0f)));
    }
}
