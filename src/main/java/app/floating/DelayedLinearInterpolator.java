/*
 * Animation curve that stays at 0 until t reaches threshold and then rises linearly.
 */
package app.floating;

import android.view.animation.Interpolator;

public final class DelayedLinearInterpolator implements Interpolator {
    public final float startValue;
    public final float threshold;

    public DelayedLinearInterpolator(float threshold, float startValue) {
        this.threshold = threshold;
        this.startValue = startValue;
    }

    @Override
    public float getInterpolation(float t) {
        // With threshold and startValue both 0.5, t 0.75 gives 0.25 / 0.5 = 0.5. startValue must
        // stay below 1, or the divisor is zero.
        return t < this.threshold ? 0.0F : (t - this.startValue) / (1.0F - this.startValue);
    }
}
