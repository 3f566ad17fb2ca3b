/*
 * Turns the end of an animation on the close overlay into a move request. When the animation ends,
 * the close icon's on-screen position is read and passed to the view's PositionListener. The
 * cancel, repeat and start callbacks only reject a null animation and do nothing else.
 */
package app.floating;

import android.animation.Animator;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CloseTargetAnimListener implements Animator.AnimatorListener {
    public final FloatingCloseView view;

    public CloseTargetAnimListener(FloatingCloseView view) {
        this.view = view;
    }

    @Override public final void onAnimationCancel(Animator animation) { Intrinsics.checkNotNullParameter(animation, "animation"); }
    @Override public final void onAnimationRepeat(Animator animation) { Intrinsics.checkNotNullParameter(animation, "animation"); }
    @Override public final void onAnimationStart(Animator animation) { Intrinsics.checkNotNullParameter(animation, "animation"); }
    /**
     * Only the end event does any work. Animator calls onAnimationEnd after onAnimationCancel, so
     * a cancelled animation still reaches here and still sends a move.
     */
    @Override public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        FloatingCloseView view = this.view;
        ImageView imgViewClose = view.closeImage;

        if (imgViewClose == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewClose");
            throw null;
        }

        int[] location = new int[2];
        // getLocationOnScreen fills in the icon's top-left corner in screen pixels, not its
        // centre, and moveTo receives exactly those two values.
        imgViewClose.getLocationOnScreen(location);
        Point point = new Point(location[0], location[1]);
        int imgViewCloseX = point.x;
        int imgViewCloseY = point.y;
        Log.i(view.tag, "image view close: x: " + imgViewCloseX + ", y: " + imgViewCloseY);

        view.listener.moveTo(imgViewCloseX, imgViewCloseY);
    }
}
