/*
 * Quadratic ease-out that reaches 1 when t equals factor and stays at 1 after that.
 */
package app.floating;

import android.view.animation.Interpolator;

public final class EaseOutQuadInterpolator implements Interpolator {
    public final float factor;

    public EaseOutQuadInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public final float getInterpolation(float t) {
        float factor = this.factor;

        // With factor 0.5 and t 0.25: 1 - 0.5² = 0.75.
        return t < factor ? (float) (1.0F - Math.pow(1.0F - t / factor, 2.0D)) : 1.0F;
    }
}
