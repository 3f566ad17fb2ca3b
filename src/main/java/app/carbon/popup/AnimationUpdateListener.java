/*
 * Animator update listener that redraws its target on every animation frame: kind 0 casts the
 * target to a Label and posts an invalidate, and any other kind passes it to RecyclerView.n0.
 */
package app.carbon.popup;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.Label;
import carbon.widget.RecyclerView;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target; public final int kind;
    public AnimationUpdateListener(View t,int k){this.target=t;this.kind=k;}
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (kind == 0) { ((Label) target).postInvalidate(); } else { RecyclerView.n0((RecyclerView) target); }
    }
}
