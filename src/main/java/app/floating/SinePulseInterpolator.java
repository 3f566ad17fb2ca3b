/*
 * Curve that rises from 0 to 1 and back to 0 over [0, period], then stays at 0.
 */
package app.floating;

import android.view.animation.Interpolator;

public final class SinePulseInterpolator implements Interpolator {
    public final float period;

    public SinePulseInterpolator(float period) {
        this.period = period;
    }

    @Override
    public final float getInterpolation(float t) {
        // With period 0.5, t 0.25 gives sin(π/2) = 1.
        return t <= period ? (float) Math.sin(t / this.period * Math.PI) : 0.0F;
    }
}
