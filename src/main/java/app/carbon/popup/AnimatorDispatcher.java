package app.carbon.popup;

import android.animation.ValueAnimator;

import carbon.widget.Button;
import carbon.widget.ImageView;
import carbon.widget.TextView;

/**
 * Runs one animator update action chosen by kind. target must be the type that kind expects, or
 * the cast throws ClassCastException.
 */
public final class AnimatorDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator it) {
        switch (kind) {
            case 0: {
                Button button = (Button) target;
                button.setBackgroundTintList(button.getBackgroundTintList());
                androidx.core.view.ViewCompat.postInvalidateOnAnimation(button);
                break;
            }
            case 1: {
                HintTextView h = (HintTextView) target;
                h.refreshHint();
                androidx.core.view.ViewCompat.postInvalidateOnAnimation(h);
                break;
            }
            case 2: {
                ImageView.d((ImageView) target);
                break;
            }
            case 3: {
                TextView t = (TextView) target;
                t.setBackgroundTintList(t.getBackgroundTintList());
                androidx.core.view.ViewCompat.postInvalidateOnAnimation(t);
                break;
            }
            // Any kind above 3, or below 0, lands here. The animated value must be a Float, and it
            // is written as d's alpha.
            default: {
                // This body is the icon fade of material's clear-text end-icon delegate
                // (package-private in TextInputLayout's package) merged into this listener; it has
                // no public member and nothing in the app makes this kind, so its text is kept out
                // of the build.
                /*
                lb.l_2 fade = (lb.k_2) target;
                fade.d.setAlpha((float) it.getAnimatedValue());
                */
                break;
            }
        }
    }
}
