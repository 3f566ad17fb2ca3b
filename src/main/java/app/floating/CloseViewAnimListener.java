/*
 * Hides the close overlay once an animation on it ends. The other three callbacks only reject a
 * null animation.
 */
package app.floating;

import common.ViewUtils;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class CloseViewAnimListener implements Animator.AnimatorListener {
    public final FloatingCloseView view;

    public CloseViewAnimListener(FloatingCloseView view) {
        this.view = view;
    }

    @Override public final void onAnimationCancel(Animator animation) { Intrinsics.checkNotNullParameter(animation, "animation"); }
    @Override public final void onAnimationRepeat(Animator animation) { Intrinsics.checkNotNullParameter(animation, "animation"); }
    @Override public final void onAnimationStart(Animator animation) { Intrinsics.checkNotNullParameter(animation, "animation"); }
    @Override public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // This also runs after a cancel, because Animator follows onAnimationCancel with
        // onAnimationEnd, so an animation that is cut short still leaves the view hidden.
        ViewUtils.hide(this.view);
    }
}
