/*
 * Sends animation frames either into a ViewAnimator view's translationY, or, for any other kind,
 * re-applies a carbon TextView's background tint and redraws it.
 */
package app.animation2;

import android.animation.ValueAnimator;

import carbon.widget.TextView;

import androidx.core.view.ViewCompat;

public final class TargetTranslationYListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Target is cast unchecked per branch: a ViewAnimator for 0, a carbon TextView otherwise.
     */
    public final int kind;
    public final Object target;

    public TargetTranslationYListener(int kind, Object target) {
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
                TextView target = (TextView) this.target;
                target.setBackgroundTintList(target.getBackgroundTintList());
                // redraw on the next animation frame
                ViewCompat.postInvalidateOnAnimation(target);
                return;
        }
    }
}
