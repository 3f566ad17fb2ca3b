/*
 * Tidies the screenshot view after an animation ends: hides the background and the screenshot and
 * drops the screenshot's layer type.
 */
package app.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotFadeEndListener extends AnimatorListenerAdapter {
    public final FloatingScreenshotView view;

    public ScreenshotFadeEndListener(FloatingScreenshotView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        FloatingScreenshotView view = this.view;
        ImageView imgViewScreenshotBackground = view.screenshotBackground;

        if (imgViewScreenshotBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshotBackground");
            throw null;
        }

        // Uses GONE rather than INVISIBLE, so neither image takes up layout space until
        // ScreenshotFlashListener2 makes them VISIBLE again.
        imgViewScreenshotBackground.setVisibility(View.GONE);

        ImageView imgViewScreenshot = view.screenshotImage;

        if (imgViewScreenshot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshot");
            throw null;
        }

        imgViewScreenshot.setVisibility(View.GONE);

        View imgViewScreenshot2 = view.screenshotImage;

        if (imgViewScreenshot2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshot");
            throw null;
        }

        // LAYER_TYPE_NONE releases any off-screen layer the screenshot used for the animation, and
        // the null argument clears the layer paint.
        imgViewScreenshot2.setLayerType(View.LAYER_TYPE_NONE, null);
    }

}
