/*
 * Per-frame update for the screenshot flash animation. It scales the screenshot from startScale to
 * previewScale, plus scaleOffset, along the scale interpolator. It fades the screenshot in
 * linearly, brings the background up to backgroundAlpha and drives the flash overlay through its
 * own interpolator. The animated value must be a Float.
 */
package app.floating

import android.animation.ValueAnimator
import android.view.animation.Interpolator

internal class ScreenshotFlashListener(
    private val fragment: FloatingScreenshotView,
    private val scaleInterpolator: Interpolator,
    private val flashAlphaInterpolator: Interpolator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        // Example: an interpolated value of 0 gives scaleOffset + startScale, and 1 gives
        // scaleOffset + previewScale.
        val scale = (
            fragment.scaleOffset + fragment.startScale - (
                fragment.startScale - fragment.previewScale
                )
                .times(
                    scaleInterpolator.getInterpolation(fraction)
                )
            )
        fragment.imgViewScreenshotBackground.alpha = fragment.backgroundAlpha * scaleInterpolator.getInterpolation(fraction)
        // Uses the raw fraction, so the image fades in linearly while scale and background follow
        // the interpolator.
        fragment.imgViewScreenshot.alpha = fraction
        fragment.imgViewScreenshot.scaleX = scale
        fragment.imgViewScreenshot.scaleY = scale
        fragment.imgViewScreenshotFlash.alpha = flashAlphaInterpolator.getInterpolation(fraction)
    }
}
