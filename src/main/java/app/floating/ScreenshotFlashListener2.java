/*
 * Prepares and finishes a screenshot flash animation. At start it resets the background,
 * screenshot and flash images to fully transparent and VISIBLE. It also moves the screenshot back
 * to zero translation and sets its scale to baseScale + scaleOffset, so each run begins from the
 * same state. At the end only the flash is hidden, and the background and screenshot stay VISIBLE.
 */
package app.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotFlashListener2 extends AnimatorListenerAdapter {
    public final FloatingScreenshotView view;

    public ScreenshotFlashListener2(FloatingScreenshotView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");

        FloatingScreenshotView view = this.view;
        // Every field read is null-checked, so these images must be set on the view before the
        // animation starts.
        View imgViewScreenshotBackground = view.screenshotBackground;

        if (imgViewScreenshotBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshotBackground");
            throw null;
        }

        // Alpha is set to 0 before the view becomes VISIBLE, so the background does not appear at
        // its old opacity.
        imgViewScreenshotBackground.setAlpha(0.0F);

        ImageView imgViewScreenshotBackground2 = view.screenshotBackground;

        if (imgViewScreenshotBackground2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshotBackground");
            throw null;
        }

        imgViewScreenshotBackground2.setVisibility(View.VISIBLE);

        View imgViewScreenshot = view.screenshotImage;

        if (imgViewScreenshot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshot");
            throw null;
        }

        // The screenshot starts transparent with its translation reset, undoing any offset left by
        // an earlier animation.
        imgViewScreenshot.setAlpha(0.0F);

        View imgViewScreenshot2 = view.screenshotImage;

        if (imgViewScreenshot2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshot");
            throw null;
        }

        imgViewScreenshot2.setTranslationX(0.0F);

        View imgViewScreenshot3 = view.screenshotImage;

        if (imgViewScreenshot3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshot");
            throw null;
        }

        imgViewScreenshot3.setTranslationY(0.0F);

        View imgViewScreenshot4 = view.screenshotImage;

        if (imgViewScreenshot4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshot");
            throw null;
        }

        // Both axes use the same sum. With baseScale 0.5 and scaleOffset 0.1, the screenshot
        // starts at 0.6 of its size.
        imgViewScreenshot4.setScaleX(view.baseScale + view.scaleOffset);

        View imgViewScreenshot5 = view.screenshotImage;

        if (imgViewScreenshot5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshot");
            throw null;
        }

        imgViewScreenshot5.setScaleY(view.baseScale + view.scaleOffset);

        ImageView imgViewScreenshot6 = view.screenshotImage;

        if (imgViewScreenshot6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshot");
            throw null;
        }

        // Made VISIBLE only after alpha, translation and scale have been reset.
        imgViewScreenshot6.setVisibility(View.VISIBLE);

        View imgViewScreenshotFlash = view.screenshotFlash;
        if (imgViewScreenshotFlash == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshotFlash");
            throw null;
        }

        // The flash also starts at alpha 0, and nothing in this listener raises it again.
        imgViewScreenshotFlash.setAlpha(0.0F);

        ImageView imgViewScreenshotFlash2 = view.screenshotFlash;
        if (imgViewScreenshotFlash2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshotFlash");
            throw null;
        }

        imgViewScreenshotFlash2.setVisibility(View.VISIBLE);
    }

    /**
     * At the end only the flash is hidden, with GONE.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        FloatingScreenshotView view = this.view;
        ImageView imgViewScreenshotFlash = view.screenshotFlash;

        if (imgViewScreenshotFlash == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshotFlash");
            throw null;
        }

        imgViewScreenshotFlash.setVisibility(View.GONE);
    }
}
