package app.animation2;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * ValueAnimator that keeps its target as a View; a non-View target throws ClassCastException.
 */
public final class ViewAnimator extends ValueAnimator {
    @Override public final void setTarget(Object object) {
        super.setTarget(object);
        view = (View) object;
    }
    public View view;
    // Lets the start listener set values and duration right before starting
    @Override public final void start() {
        // Without a start listener the animator runs with whatever values and duration were set
        // before.
        if (startListener != null)
            startListener.onStart();
        super.start();
    }
    public AnimationStarter startListener;
}
