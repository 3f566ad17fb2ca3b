/*
 * Applies each frame of a ValueAnimator to one of three targets picked by kind. Kind 0 sets an
 * ElevatedView's translationZ and kind 1 sets the alpha of a ViewAnimator's view. Any other kind
 * re-applies a RecyclerView's background tint and then redraws it.
 */
package app.animation2;

import android.animation.ValueAnimator;

import carbon.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import elevation.ElevatedView;

public final class RecyclerViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Each case casts target without a check, so its runtime type must match the branch this value
     * selects. Cases 0 and 1 also need the animator to produce Float values.
     */
    public final int kind;
    public final Object target;

    public RecyclerViewUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ((ElevatedView) this.target).setTranslationZ (((Float) valueAnimator.getAnimatedValue ()).floatValue ());
                return;
            case 1:
                ((ViewAnimator) this.target).view.setAlpha (((Float) valueAnimator.getAnimatedValue ()).floatValue ());
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // The tint is re-applied before the redraw is scheduled.
                recyclerView.setBackgroundTintList(recyclerView.getBackgroundTintList());
                // redraw on the next animation frame
                ViewCompat.postInvalidateOnAnimation(recyclerView);
                return;
        }
    }
}
