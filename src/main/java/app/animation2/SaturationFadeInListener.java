/*
 * Fades an ImageView in while restoring its colour on every frame of the ViewAnimator it holds.
 * Saturation follows the animated value, and a brightness boost starting at 2x eases back to 1x.
 * Alpha reaches full opacity at the halfway point of the fraction.
 */
package app.animation2;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public final class SaturationFadeInListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewAnimator animator;
    public final AccelerateDecelerateInterpolator interpolator;
    /**
     * Both matrices are reused across frames, and setSaturation and setScale each rewrite a whole
     * matrix, so nothing leaks from the previous frame.
     */
    public final ColorMatrix fromMatrix = new ColorMatrix();
    public final ColorMatrix toMatrix = new ColorMatrix();

    public SaturationFadeInListener(ViewAnimator viewAnimator, AccelerateDecelerateInterpolator accelerateDecelerateInterpolator) {
        this.animator = viewAnimator;
        this.interpolator = accelerateDecelerateInterpolator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The listener ignores its argument and reads value and fraction from the stored animator,
        // whose view must be an ImageView.
        ImageView imageView = (ImageView) this.animator.view;
        float animatedFraction = this.animator.getAnimatedFraction();
        this.fromMatrix.setSaturation(((Float) this.animator.getAnimatedValue()).floatValue());
        // At fraction 0 the scale is 2. At fraction 0.375 the input is 0.5, which gives scale 1.5.
        // From 0.75 on the input is clamped to 1, so the scale stays at 1.
        float interpolation = 2.0f - this.interpolator.getInterpolation(Math.min((animatedFraction * 4.0f) / 3.0f, 1.0f));
        this.toMatrix.setScale(interpolation, interpolation, interpolation, 1.0f);
        // preConcat makes the brightness scale act on the colour before the saturation matrix
        // does.
        this.fromMatrix.preConcat(this.toMatrix);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(this.fromMatrix);
        imageView.setColorFilter(colorMatrixColorFilter);
        // At fraction 0.25 the alpha is 0.5, and from 0.5 on the view is fully opaque.
        imageView.setAlpha(this.interpolator.getInterpolation(Math.min(animatedFraction * 2.0f, 1.0f)));
    }
}
