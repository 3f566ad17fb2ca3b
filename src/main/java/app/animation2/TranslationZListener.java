/*
 * Routes animation frames by kind to three kinds of view. Kind 0 sets translationZ on a plain
 * View, kind 1 calls ImageView.c, and any other kind stores the value in a RangeSlider's
 * thumbPadding2.
 */
package app.animation2;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.ImageView;

import app.carbon.popup.RangeSlider;

public final class TranslationZListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View target;

    /**
     * Unlike its sibling listeners, the constructor takes the view first and the kind second.
     */
    public TranslationZListener(View elevatedView, int kind) {
        this.kind = kind;
        this.target = elevatedView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
           switch (this.kind) {
            case 0:
                this.target.setTranslationZ (((Float) valueAnimator.getAnimatedValue ()).floatValue ());
                return;
            case 1:
                ImageView.c ((ImageView) this.target);
                return;
            default:
                RangeSlider rangeSlider = (RangeSlider) this.target;
                rangeSlider.thumbPadding2 = (Float) valueAnimator.getAnimatedValue();
                // postInvalidate asks for a redraw, which then picks up the thumbPadding2 value
                // just stored.
                rangeSlider.postInvalidate ();
                return;
        }
    }
}
