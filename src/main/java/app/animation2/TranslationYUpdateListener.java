/*
 * Per frame, kind 0 moves a ViewAnimator's view vertically to the animated Float. Every other kind
 * re-applies a carbon RecyclerView's background tint and schedules a redraw.
 */
package app.animation2;

import android.animation.ValueAnimator;

import carbon.widget.RecyclerView;

import androidx.core.view.ViewCompat;

public final class TranslationYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Target must match the kind, since each branch casts it without a check and throws
     * ClassCastException on a mismatch.
     */
    public final Object target;

    public TranslationYUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ((ViewAnimator) this.target).view.setTranslationY (((Float) valueAnimator.getAnimatedValue ()).floatValue ());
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
