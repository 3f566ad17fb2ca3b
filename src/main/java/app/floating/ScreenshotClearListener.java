/*
 * When an animation on the screenshot view ends, clears its image bitmap and then tells the view's
 * listener that the animation finished.
 */
package app.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotClearListener extends AnimatorListenerAdapter {
    public final FloatingScreenshotView view;

    public ScreenshotClearListener(FloatingScreenshotView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        FloatingScreenshotView view = this.view;
        ImageView imgViewScreenshot = view.screenshotImage;

        if (imgViewScreenshot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshot");
            throw null;
        }

        // The bitmap is dropped first, so by the time the listener runs, the image view is already
        // empty.
        imgViewScreenshot.setImageBitmap(null);

        view.listener.onAnimationFinished();
    }
}
