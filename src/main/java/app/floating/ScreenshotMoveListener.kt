/*
 * Per-frame update for moving the screenshot away. It shrinks the image from previewScale to
 * moveEndScale, plus scaleOffset, and fades it out along the interpolator. The background fades
 * linearly from backgroundAlpha. The image also translates linearly toward finalPos.
 */
package app.floating

import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.animation.Interpolator

class ScreenshotMoveListener(
    private val fragment: FloatingScreenshotView,
    private val scaleInterpolator: Interpolator,
    private val finalPos: PointF
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float

        val initialScale = fragment.scaleOffset + fragment.previewScale
        val scaledFraction = (fragment.previewScale - fragment.moveEndScale)
            .times(scaleInterpolator.getInterpolation(fraction))

        val newScale = initialScale - scaledFraction

        fragment.imgViewScreenshotBackground.alpha = fragment.backgroundAlpha * (1f - fraction)
        fragment.imgViewScreenshot.alpha = 1f - scaleInterpolator.getInterpolation(fraction)
        fragment.imgViewScreenshot.scaleX = newScale
        fragment.imgViewScreenshot.scaleY = newScale

        // Translation grows in step with the raw fraction and reaches finalPos exactly at fraction
        // 1.
        fragment.imgViewScreenshot.translationX = finalPos.x * fraction
        fragment.imgViewScreenshot.translationY = finalPos.y * fraction
    }
}
