/*
 * Routes each ValueAnimator frame to one of six behaviours chosen by the type given at
 * construction, and casts the target to the class that type expects. Type 0 fades and slides a
 * ViewAnimator's view, type 1 calls Button.i and posts a redraw, type 2 re-applies a
 * HintTextView's hint colours, and type 3 calls ImageView.c. Type 4 sets a RangeSlider's
 * thumbPadding, and any other type passes the target to carbon.widget.TextView.c.
 */
package app.animation2;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import carbon.widget.Button;
import carbon.widget.ImageView;

import com.renlerio.screenrecorder.R;

import app.carbon.popup.HintTextView;
import app.carbon.popup.RangeSlider;

import androidx.core.view.ViewCompat;

public final class MultiUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;

    public MultiUpdateListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (type) {
            case 0: {
                View view = ((ViewAnimator) target).view;
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.setAlpha(alpha);
                // Integer division happens before the float conversion, so a height of 301 gives
                // 150.
                float f2 = (view.getHeight() / 2);
                float f3 = (view.getResources().getDimension(R.dimen.carbon_1dip) * 50.0f);
                float min = Math.min(f2, f3);
                float f4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The offset shrinks as the value rises: the value 0 gives the full min offset,
                // and the value 1 leaves the view at its laid-out position.
                view.setTranslationY((1.0f - f4) * min);
                break;
            }
            case 1: {
                Button button = (Button) target;
                button.i();
                ViewCompat.postInvalidateOnAnimation(button);
                break;
            }
            case 2: {
                HintTextView popupView = (HintTextView) target;
                TextView textView = popupView;
                // Re-applies the hint colors for the current state
                textView.setHintTextColor(textView.getHintTextColors());
                break;
            }
            case 3: {
                ImageView.c((ImageView) target);
                break;
            }
            case 4: {
                RangeSlider rangeSlider = (RangeSlider) target;
                RangeSlider rangeSlider2 = rangeSlider;
                // getClass() throws NullPointerException when target is null, so a null target
                // fails here before thumbPadding is written.
                rangeSlider2.getClass();
                RangeSlider rangeSlider3 = rangeSlider;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                rangeSlider3.thumbPadding = floatValue;
                // The new thumbPadding only shows after the redraw that this call requests.
                rangeSlider2.postInvalidate();
                break;
            }
            default: {
                carbon.widget.TextView.c((carbon.widget.TextView) target);
                break;
            }
        }
    }
}
