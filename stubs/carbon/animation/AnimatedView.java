// Stand-in for Carbon's AnimatedView: a view that can fade to a visibility (b = animateVisibility).
package carbon.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public interface AnimatedView {
    /** Fades the view in (VISIBLE) or out (INVISIBLE/GONE) and returns the running animator. */
    default Animator b(int visibility) {
        View view = (View) this;
        float from = view.getVisibility() == View.VISIBLE ? view.getAlpha() : 0f;
        float to = visibility == View.VISIBLE ? 1f : 0f;
        if (visibility == View.VISIBLE) {
            view.setAlpha(from);
            view.setVisibility(View.VISIBLE);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(200);
        animator.addUpdateListener(a -> view.setAlpha((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (visibility != View.VISIBLE) {
                    view.setVisibility(visibility);
                    view.setAlpha(1f);
                }
            }
        });
        animator.start();
        return animator;
    }
}
