package app.floating

import android.animation.ValueAnimator

/**
 * With kind 0, target must be a FloatingScreenshotView; any other kind expects d_2. A mismatched pair
 * throws ClassCastException.
 */
class SwitchAnimatorListener(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val cb = target as FloatingScreenshotView
                val fraction = animation.animatedValue as Float
                // Scale falls linearly from scaleOffset+previewScale to
                // scaleOffset+dismissEndScale. With offset 0, preview 0.8, end 0.5 and fraction
                // 0.5, that gives 0.65.
                val value = cb.scaleOffset + cb.previewScale -
                        (cb.previewScale - cb.dismissEndScale) * fraction
                val alpha = 1.0F - fraction
                cb.imgViewScreenshotBackground.alpha = cb.backgroundAlpha * alpha
                cb.imgViewScreenshot.alpha = alpha
                cb.imgViewScreenshot.scaleX = value
                cb.imgViewScreenshot.scaleY = value
            }
            // The other kind is material's ClearTextEndIconDelegate fade (lb.d_2) merged into this
            // class; nothing in the app makes it and its members are not public, so its text is
            // kept out of the build.
            /*
            else -> {
                val cb = target as d_2
                val fraction = animation.animatedValue as Float
                cb.d.alpha = fraction
            }
            */
        }
    }
}
