/*
 * On each animation frame, refreshes a view chosen by kind. For both text kinds it sets the hint
 * colors back to their current value; for the slider it copies the animated float into
 * thumbPadding and asks for a redraw.
 */
package app.carbon.popup;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import carbon.widget.Button;

public final class TextAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public TextAnimatorListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator it) {
        switch (kind) {
            case 0: {
                Button button = (Button) view;
                // The unchanged color list is passed back in so the setter runs again on every
                // frame.
                button.setHintTextColor(button.getHintTextColors());
                break;
            }
            case 1: {
                RangeSlider slider = (RangeSlider) view;
                // The animator must produce Float values here, since an int animator would make
                // this cast throw.
                float f = (float) it.getAnimatedValue();
                slider.thumbPadding = f;
                slider.postInvalidate();
                break;
            }
            // Any kind other than 0 or 1 lands here, so the view must then be a carbon TextView.
            default: {
                TextView textView = (carbon.widget.TextView) view;
                textView.setHintTextColor(textView.getHintTextColors());
                break;
            }
        }
    }
}
