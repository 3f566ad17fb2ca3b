/*
 * Places the second thumb the same way as the first. Each animation frame writes value2, maps it
 * between min and max onto the padded width, and centres the slider's ripple on the result before
 * a redraw.
 */
package app.carbon.popup;

import android.animation.ValueAnimator;

public final class ThumbValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean rtl;
    public final RangeSlider slider;

    public ThumbValueListener(RangeSlider slider, boolean rtl) {
        this.slider = slider;
        this.rtl = rtl;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator it) {
        RangeSlider slider = this.slider;
        boolean rtl = this.rtl;
        slider.value2 = (float) it.getAnimatedValue();
        // For example min 0, max 100 and value2 75 give a fraction of 0.75.
        float fraction = (slider.value2 - slider.min) / (slider.max - slider.min);
        // rtl true measures from the left padding edge and false from the mirrored side; width
        // 300, padding 20 on each side and fraction 0.75 give 215 or 85.
        int max = rtl ?
                (int) (fraction * (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight()) + slider.getPaddingLeft()) :
                (int) ((1 - fraction) * (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight()) + slider.getPaddingLeft());
        int y = slider.getHeight() / 2, r = slider.rippleDrawable.getRadius();
        // The ripple becomes a square 2r wide, centred on the computed x at half the view's
        // height.
        slider.rippleDrawable.setBounds(max - r, y - r, max + r, y + r);
        slider.postInvalidate();
    }
}
