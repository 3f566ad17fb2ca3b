/*
 * Dispatches animation frames by kind. Kind 0 sets an ElevatedView's translationZ, kind 1 sets a
 * ViewAnimator view's alpha, kind 2 calls ImageView.d, and any other kind re-applies a TextView's
 * hint colours.
 */
package app.animation2;

import android.animation.ValueAnimator;
import android.widget.TextView;

import carbon.widget.ImageView;

import elevation.ElevatedView;

public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Kinds 0 and 1 need Float animated values, and every branch casts target unchecked.
     */
    public final int kind;
    public final Object target;

    public ViewUpdateListener(int kind, Object target) {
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
            case 2:
                ImageView.d ((ImageView) this.target);
                return;
            default:
                // The cast demands a carbon TextView, so a plain android TextView throws here even
                // though only android TextView methods are used.
                TextView textView = (carbon.widget.TextView) this.target;
                // re-apply the current hint colours
                textView.setHintTextColor (textView.getHintTextColors ());
                return;
        }
    }
}
