/*
 * Pushes each frame of a ValueAnimator into one of two targets chosen by kind. Kind 0 writes the
 * animated Float into a ViewAnimator view's alpha, scaleX and scaleY, so a value of 0.5 leaves the
 * view half transparent at half size. Any other kind re-applies a RecyclerView's background tint.
 */
package app.animation2;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.RecyclerView;

import androidx.core.view.ViewCompat;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction and never checked, so target must be a ViewAnimator for 0 and a carbon
     * RecyclerView otherwise, or the first frame throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AlphaScaleUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                View target = ((ViewAnimator) this.target).view;
                target.setAlpha (((Float) valueAnimator.getAnimatedValue ()).floatValue ());
                target.setScaleX (((Float) valueAnimator.getAnimatedValue ()).floatValue ());
                target.setScaleY (((Float) valueAnimator.getAnimatedValue ()).floatValue ());
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.setBackgroundTintList(recyclerView.getBackgroundTintList());
                // redraw on the next animation frame
                ViewCompat.postInvalidateOnAnimation(recyclerView);
                return;
        }
    }

}
