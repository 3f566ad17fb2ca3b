package app.floating;

import android.animation.AnimatorSet;
import android.content.Context;
import android.media.MediaActionSound;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renlerio.screenrecorder.R;

/**
 * Screenshot flash overlay: a dimmed background, the captured image that shrinks away and a white
 * flash. The flash, move, fade and clear listeners drive it; the Java listeners read the images
 * as screenshotBackground / screenshotImage / screenshotFlash, the Kotlin ones and UiRunnable under
 * their layout ids. When the sequence ends, listener.onAnimationFinished() runs. Nothing in the app
 * creates it yet (the service's floatingPanel stays null).
 */
public final class FloatingScreenshotView extends FrameLayout {

    /** Told when the whole screenshot animation has finished. */
    public interface Listener {
        void onAnimationFinished();
    }

    public final Listener listener;

    public ImageView imgViewScreenshotBackground;
    public ImageView imgViewScreenshot;
    public ImageView imgViewScreenshotFlash;

    public ImageView screenshotBackground;
    public ImageView screenshotImage;
    public ImageView screenshotFlash;

    /** Scales of the captured image: at the start, while previewed, after moving, after dismissing. */
    public float scaleOffset = 0.0f;
    public float baseScale = 1.0f;
    public float startScale = 1.0f;
    public float previewScale = 0.8f;
    public float moveEndScale = 0.3f;
    public float dismissEndScale = 0.5f;
    /** Alpha of the dimmed background while the image is shown. */
    public float backgroundAlpha = 0.5f;

    public MediaActionSound mediaActionSound;
    public AnimatorSet screenshotAnimator;

    public FloatingScreenshotView(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        inflate(context, R.layout.floating_screenshot, this);
        imgViewScreenshotBackground = findViewById(R.id.imgViewScreenshotBackground);
        imgViewScreenshot = findViewById(R.id.imgViewScreenshot);
        imgViewScreenshotFlash = findViewById(R.id.imgViewScreenshotFlash);
        screenshotBackground = imgViewScreenshotBackground;
        screenshotImage = imgViewScreenshot;
        screenshotFlash = imgViewScreenshotFlash;
        mediaActionSound = new MediaActionSound();
        mediaActionSound.load(MediaActionSound.SHUTTER_CLICK);
        setVisibility(View.VISIBLE);
    }
}
