/*
 * Moves the first thumb of a range slider while an animator runs. Each frame stores the animated
 * value, maps it to an x position across the padded width, and centres the ripple drawable on that
 * point at mid-height.
 */
package app.carbon.popup;

import android.animation.ValueAnimator;

public final class ThumbPositionListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean rtl;
    public final RangeSlider slider;

    public ThumbPositionListener(RangeSlider slider, boolean rtl) {
        this.slider = slider;
        this.rtl = rtl;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator it) {
        RangeSlider slider = this.slider;
        boolean rtl = this.rtl;
        slider.value = (float) it.getAnimatedValue();
        // fraction is 0 at min and 1 at max; for example min 0, max 10 and value 2.5 give 0.25.
        float fraction = (slider.value - slider.min) / (slider.max - slider.min);
        // With rtl true, x grows with fraction; otherwise it is mirrored. For example width 200,
        // padding 10 on each side and fraction 0.25 give 55 when rtl and 145 otherwise.
        int max = rtl ?
                (int) (fraction * (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight()) + slider.getPaddingLeft()) :
                (int) ((1 - fraction) * (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight()) + slider.getPaddingLeft());
        // r is the ripple radius, so the bounds form a square 2r wide, centred on x at half the
        // height.
        int y = slider.getHeight() / 2, r = slider.rippleDrawable.getRadius();
        slider.rippleDrawable.setBounds(max - r, y - r, max + r, y + r);
        slider.postInvalidate();
    }
}
