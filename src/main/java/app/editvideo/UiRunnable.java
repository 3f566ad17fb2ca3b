/*
 * Runs one of two UI actions chosen by kind on a target of the type that kind expects. Kind 0
 * handles the failure side of an EditVideoViewModel conversion, passing a message and a success
 * flag to the model's events, and then resets conversionState to 1 as DispatchRunnable's kind 0
 * does. Kind 1 plays the capture feedback of a FloatingScreenshotView: the shutter sound, a
 * prepared hardware layer, then its animator.
 */
package app.editvideo;

import android.animation.AnimatorSet;
import android.media.MediaActionSound;
import android.view.View;

import androidx.lifecycle.t_2;

import app.floating.FloatingScreenshotView;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // Set to true only in state 2 with no failures, so state 3 always passes false.
        boolean noneFailed = false;
        switch (kind) {
            case 0:
                {
                    EditVideoViewModel viewModel = (EditVideoViewModel) target;
                    int taskType = viewModel.conversionState;
                    t_2<VideoEvent> events = viewModel.events;
                    String message;
                    if (taskType == 2) {
                        int failedCount = viewModel.failedCount;
                        message = "Convert images to videos error";
                        if (failedCount == 0) {
                            noneFailed = true;
                        }
                        // Example: a failedCount of 0 passes true and a failedCount of 3 passes
                        // false, both with the same message.
                        events.i(VideoEvent.Companion.ofBoolean(message, noneFailed));
                    } else if (taskType == 3) {
                        message = "Edit video error";
                        events.i(VideoEvent.Companion.ofBoolean(message, noneFailed));
                    }
                    // Reset for every state, including states other than 2 and 3, which send
                    // nothing.
                    viewModel.conversionState = 1;
                    return;
                }
            case 1:
                {
                    FloatingScreenshotView overlay = (FloatingScreenshotView) target;
                    MediaActionSound mediaActionSound = overlay.mediaActionSound;
                    // Without a sound object the capture runs silently, and the animation still
                    // starts.
                    if (mediaActionSound != null) {
                        mediaActionSound.play(MediaActionSound.SHUTTER_CLICK);
                    }
                    View imgViewScreenshot = overlay.imgViewScreenshot;
                    // buildLayer renders the hardware layer at once rather than on the first
                    // animated frame.
                    imgViewScreenshot.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    overlay.imgViewScreenshot.buildLayer();
                    AnimatorSet screenshotAnimator = overlay.screenshotAnimator;
                    if (screenshotAnimator != null) {
                        screenshotAnimator.start();
                    }
                    return;
                }
            default:
                // The player-control role merged into this class is not used by the editor.
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    /**
     * The target must be an EditVideoViewModel for kind 0 or a FloatingScreenshotView for kind 1.
     */
    public UiRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
