/*
 * Applies each frame of a ValueAnimator to a target picked by the type fixed at construction. Type
 * 0 fades and slides the view held by a ViewAnimator. Type 1 steps a HintTextView's animation and
 * posts a redraw. Any other type passes the target to ImageView.c. The target must be of the class
 * that its type casts to.
 */
package app.animation2;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.ImageView;

import com.renlerio.screenrecorder.R;

import app.carbon.popup.HintTextView;

import androidx.core.view.ViewCompat;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;

    public AlphaUpdateListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (type) {
            case 0: {
                View view = ((ViewAnimator) target).view;
                float f = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.setAlpha(f);
                // Slide distance is capped at half the view height
                float min = Math.min((view.getHeight() / 2), (view.getResources().getDimension(R.dimen.carbon_1dip) * 50.0f));
                float f2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // For example, with height 300 and carbon_1dip at 2 px, min is min(150, 100) =
                // 100, so an animated value of 0.25 gives a translation of 75. At value 1 the
                // offset reaches 0.
                view.setTranslationY((1.0f - f2) * min);
                break;
            }
            case 1: {
                HintTextView popupView = (HintTextView) target;
                popupView.stepAnimation();
                ViewCompat.postInvalidateOnAnimation(popupView);
                break;
            }
            default:
                ImageView.c((ImageView) target);
                break;
        }
    }
}
