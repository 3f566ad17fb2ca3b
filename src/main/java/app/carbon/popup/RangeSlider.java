/*
 * Two-thumb slider view whose values value and value2 lie between min and max, and in Discrete
 * style are snapped to multiples of stepSize counted from min. The setters clamp values into the
 * range and keep min below max. A touch picks the thumb nearest the press, moves it to the touch x
 * on every later event, swaps the two thumbs if they cross so the first stays at or below the
 * second, and on release animates the thumb padding and, in Discrete style, a snap to the nearest
 * step. When showLabel is on, a popup above the dragged thumb shows its value through labelFormat.
 */
package app.carbon.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import app.animation2.MultiUpdateListener;
import app.animation2.TranslationListener;
import app.animation2.TranslationZListener;
import base.BaseView;
import label.LabelPopup;
import margin.MarginUtils;

public final class RangeSlider extends BaseView {

    /**
     * Value of activeThumb before any thumb has been touched; a touch sets it to 1 or 2.
     */
    public static final int NO_THUMB = 0;

    /**
     * Touch handling keeps value at or below value2 by swapping the thumbs when they cross; the
     * setters do not enforce that order.
     */
    public float value;
    public float value2;
    public float min;
    public float max;
    public float stepSize;
    /**
     * 1 or 2 names the thumb being dragged; it is chosen on ACTION_DOWN and flipped when the
     * thumbs cross.
     */
    public int activeThumb;
    public int tickColor;
    public int tickStep;
    public Style style;
    public String labelFormat;
    /**
     * Insets used to place each thumb when hit-testing a press; they swap together with the thumbs
     * when the thumbs cross.
     */
    public float thumbPadding;
    public float thumbPadding2;
    /**
     * At most one thumb animator runs at a time: a running one is ended before a new one replaces
     * it.
     */
    public ValueAnimator thumbAnimator;
    /**
     * Snap animation started on release in Discrete style; a new release cancels a snap still
     * running.
     */
    public ValueAnimator snapAnimator;
    public boolean showLabel;
    public LabelPopup labelPopup;

    protected RangeSlider() {
        super(null, null);
    }

    public void setLabelFormat(String labelFormat) {
        this.labelFormat = labelFormat;
    }


    public void setOnValueChangedListener(OnValueChangedListener listener) {

    }

    /**
     * Each margin setter below hands this view to MarginUtils instead of changing layout params
     * here.
     */
    @Override
    public void setMarginLeft(int marginLeft) {
        MarginUtils.setMarginLeft(this, marginLeft);
    }

    @Override
    public void setMarginRight(int marginRight) {
        MarginUtils.setMarginRight(this, marginRight);
    }

    @Override
    public void setMarginTop(int marginTop) {
        MarginUtils.setMarginTop(this, marginTop);
    }

    @Override
    public void setMarginBottom(int marginBottom) {
        MarginUtils.setMarginBottom(this, marginBottom);
    }

    @Override
    public void setMarginStart(int marginStart) {
        MarginUtils.setMarginStart(this, marginStart);
    }

    @Override
    public void setMargins(int margin) {
        MarginUtils.setMargins(this, margin);
    }

    @Override
    public void setMarginEnd(int marginEnd) {
        MarginUtils.setMarginEnd(this, marginEnd);
    }

    @Override
    @Deprecated
    public void setMaximumWidth(int maxWidth) {
        super.setMaxWidth(maxWidth);
    }

    @Override
    @Deprecated
    public int getMaximumWidth() {
        return super.getMaxWidth();
    }

    @Override
    @Deprecated
    public void setMaximumHeight(int maxHeight) {
        super.setMaxHeight(maxHeight);
    }

    @Override
    @Deprecated
    public int getMaximumHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return Math.max((int) Math.ceil(0), super.getSuggestedMinimumWidth());
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return Math.max((int) Math.ceil(0), super.getSuggestedMinimumHeight());
    }

    public float getValue() {
        // In Discrete style the stored value may sit between steps during a drag, so the getter
        // snaps it on read.
        if (style == Style.Discrete)
            return snapToStep(value);
        return value;
    }

    public void setValue(float value) {
        // Clamps first, then snaps. With min 0, max 10 and step 3, an input of 11 becomes 10 and
        // then floor((1.5 + 10) / 3) * 3 = 9.
        if (style == Style.Discrete)
            value = snapToStep(Math.max(min, Math.min(value, max)));
        else
            value = Math.max(min, Math.min(value, max));
        this.value = value;
    }

    public float getValue2() {
        if (style == Style.Discrete)
            return snapToStep(value2);
        return value2;
    }

    public void setValue2(float value2) {
        if (style == Style.Discrete)
            value2 = snapToStep(Math.max(min, Math.min(value2, max)));
        else
            value2 = Math.max(min, Math.min(value2, max));
        this.value2 = value2;
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        // Zero or negative sizes become 1, so snapToStep never divides by zero through a step set
        // here.
        if (stepSize > 0)
            this.stepSize = stepSize;
        else
            this.stepSize = 1;
    }

    public float getMin() {
        return min;
    }

    /**
     * Keeps min below max. A min that is not below max becomes one step under max, or 0 when max
     * is above 0 but not above the step size.
     */
    public void setMin(float min) {
        if (min < max)
            this.min = min;
        else
            this.min = (max > stepSize || max <= 0) ? max - stepSize : 0;
        // Both values are clamped again so they fit the new lower bound.
        value = Math.max(this.min, Math.min(value, max));
        value2 = Math.max(this.min, Math.min(value2, max));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        // A max that is not above min becomes one step above min: min 10, step 5 and max 8 give
        // max 15.
        if (max > min)
            this.max = max;
        else
            this.max = min + stepSize;
        value = Math.max(min, Math.min(value, max));
        value2 = Math.max(min, Math.min(value2, this.max));
    }

    public int getTickStep() {
        return tickStep;
    }

    public void setTickStep(int tickStep) {
        this.tickStep = tickStep;
    }

    public int getTickColor() {
        return tickColor;
    }

    public void setTickColor(int tickColor) {
        this.tickColor = tickColor;
    }

    public void setTick(boolean tickSize) {

    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public boolean getShowLabel() {
        return showLabel;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
        // The popup is created when the label is turned on, because a touch shows it whenever
        // showLabel is true; each call with true makes a new popup.
        if (showLabel)
            labelPopup = new LabelPopup(getContext());
    }

    public String getLabelFormat() {
        return labelFormat;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Starts from the suggested minimum size; EXACTLY takes the requested size, AT_MOST the
        // smaller of the two, and UNSPECIFIED keeps the minimum. With minimum 48 and AT_MOST 200
        // the result is 48; with EXACTLY 200 it is 200.
        int width = getSuggestedMinimumWidth();
        int height = getSuggestedMinimumHeight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthRequested = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightRequested = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) width = widthRequested;
        else if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthRequested);
        if (heightMode == MeasureSpec.EXACTLY) height = heightRequested;
        else if (heightMode == MeasureSpec.AT_MOST) height = Math.min(height, heightRequested);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        ViewCompat.getLayoutDirection(this);
        getWidth();
        getPaddingLeft();
        getPaddingRight();
        getPaddingLeft();
        int y = getHeight() / 2;
        getWidth();
        getPaddingLeft();
        getPaddingRight();
        getPaddingLeft();
        // always ends in a NullPointerException
        throw null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled slider returns false, so the event is not consumed and can go to other views.
        if (!isEnabled())
            return false;
        boolean isLtr = ViewCompat.getLayoutDirection(this) == 0;
        float v1 = value, v2 = value2;
        // Both values become fractions of the track from 0 to 1; later steps work on these
        // fractions and convert back at the end.
        float v1Position = (v1 - min) / (max - min);
        float v2Position = (v2 - min) / (max - min);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int thumbPaddingWidthOff = getPaddingLeft() + getPaddingRight();
            // Pixel center of each thumb inside its padding inset. With width 300, paddings 10 and
            // 10, thumbPadding 10 and position 0.25: 10 + 10 + 0.25 * (300 - 20 - 20) = 85.
            int x1 = (int) (getPaddingLeft() + thumbPadding + v1Position * (getWidth() - thumbPaddingWidthOff - 2 * thumbPadding));
            int x2 = (int) (getPaddingLeft() + thumbPadding2 + v2Position * (getWidth() - thumbPaddingWidthOff - 2 * thumbPadding2));
            // In right-to-left layouts the two pixel positions are mirrored across the track
            // before the distances are compared.
            if (!isLtr) {
                x1 = getPaddingLeft() + getWidth() - getPaddingRight() - x1;
                x2 = getPaddingLeft() + getWidth() - getPaddingRight() - x2;
            }
            // The thumb nearer to the press wins; on a tie the strict comparison picks thumb 2.
            if (Math.abs(event.getX() - x1) < Math.abs(event.getX() - x2)) {
                activeThumb = 1;
                Log.e("seekbar", "dragged thumb 1");
                if (thumbAnimator != null)
                    thumbAnimator.end();
                // The pressed thumb's padding is animated from its current value to 0 over 200 ms.
                thumbAnimator = ValueAnimator.ofFloat(thumbPadding, 0);
                thumbAnimator.setDuration(200L);
                thumbAnimator.setInterpolator(null);
                thumbAnimator.addUpdateListener(new MultiUpdateListener(4, this));
                thumbAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        thumbAnimator = null;
                    }
                });
                thumbAnimator.start();
            } else {
                activeThumb = 2;
                Log.e("seekbar", "dragged thumb 2");
                if (thumbAnimator != null)
                    thumbAnimator.end();
                thumbAnimator = ValueAnimator.ofFloat(thumbPadding2, 0);
                thumbAnimator.setDuration(200L);
                thumbAnimator.setInterpolator(null);
                thumbAnimator.addUpdateListener(new TextAnimatorListener(this, 1));
                thumbAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        thumbAnimator = null;
                    }
                });
                thumbAnimator.start();
            }
            ViewParent p = getParent();
            if (p != null)
                p.requestDisallowInterceptTouchEvent(true);
            if (showLabel)
                labelPopup.show(this);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            if (activeThumb == 1) {
                if (style == Style.Discrete) {
                    // Nearest step counted from min, rounding half up. With min 0, step 10 and
                    // value 47: floor((5 + 47) / 10) = 5, so the thumb snaps to 50.
                    float position = (stepSize / 2.0F + (v1 - min)) / stepSize;
                    float newValue = (float) Math.floor(position) * stepSize + min;
                    if (snapAnimator != null) {
                        snapAnimator.cancel();
                    }
                    snapAnimator = ValueAnimator.ofFloat(value, newValue);
                    snapAnimator.setDuration(200L);
                    snapAnimator.setInterpolator(null);
                    snapAnimator.addUpdateListener(new ThumbPositionListener(this, isLtr));
                    snapAnimator.start();
                }
                if (thumbAnimator != null)
                    thumbAnimator.end();
                thumbAnimator = ValueAnimator.ofFloat(thumbPadding, 0);
                thumbAnimator.setDuration(200L);
                thumbAnimator.setInterpolator(null);
                thumbAnimator.addUpdateListener(new TranslationListener(this, 1));
            } else {
                if (style == Style.Discrete) {
                    float position = (stepSize / 2.0F + (v2 - min)) / stepSize;
                    float newValue = (float) Math.floor(position) * stepSize + min;
                    if (snapAnimator != null) {
                        snapAnimator.cancel();
                    }
                    snapAnimator = ValueAnimator.ofFloat(value2, newValue);
                    snapAnimator.setDuration(200L);
                    snapAnimator.setInterpolator(null);
                    snapAnimator.addUpdateListener(new ThumbValueListener(this, isLtr));
                    snapAnimator.start();
                }
                if (thumbAnimator != null)
                    thumbAnimator.end();
                thumbAnimator = ValueAnimator.ofFloat(thumbPadding2, 0);
                thumbAnimator.setDuration(200L);
                thumbAnimator.setInterpolator(null);
                thumbAnimator.addUpdateListener(new TranslationZListener(this, 2));
            }
            // Starts whichever release animator was built in the branch above.
            thumbAnimator.start();
            ViewParent p = getParent();
            if (p != null)
                p.requestDisallowInterceptTouchEvent(false);
            if (showLabel)
                labelPopup.dismiss();
        }

        // Every event, including ACTION_MOVE, which has no branch of its own, moves the active
        // thumb to the touch x as a fraction clamped to 0 to 1. With x 160, paddings 10 and width
        // 300: 150 / 280 is about 0.54. In right-to-left layouts the fraction is mirrored.
        if (activeThumb == 1) {
            float newPosition = (event.getX() - getPaddingLeft()) / (getWidth() - getPaddingLeft() - getPaddingRight());
            v1Position = Math.max(0, Math.min(newPosition, 1));
            if (!isLtr)
                v1Position = 1 - v1Position;
        } else if (activeThumb == 2) {
            float newPosition = (event.getX() - getPaddingLeft()) / (getWidth() - getPaddingLeft() - getPaddingRight());
            v2Position = Math.max(0, Math.min(newPosition, 1));
            if (!isLtr)
                v2Position = 1 - v2Position;
        }
        // When the dragged thumb passes the other one, the positions, the thumb paddings and the
        // active index all swap, so the drag continues on the other thumb and the first value
        // stays the lower one.
        if (v1Position > v2Position) {
            activeThumb = 3 - activeThumb;
            float t = v1Position;
            v1Position = v2Position;
            v2Position = t;
            float t2 = thumbPadding;
            thumbPadding = thumbPadding2;
            thumbPadding2 = t2;
        }

        // Fractions are turned back into values: position 0.5 on a range of 20 to 120 gives 70.
        v1 = v1Position * (max - min) + min;
        v2 = v2Position * (max - min) + min;

        // Pixel x of the active thumb without padding, used to place the label and the ripple; it
        // stays 0 before a thumb is chosen.
        int x1 = 0;
        switch (activeThumb) {
            case 1:
                if (isLtr)
                    x1 = (int) (getPaddingLeft() + v1Position * (getWidth() - getPaddingLeft() - getPaddingRight()));
                else
                    x1 = (int) (getPaddingLeft() + (1 - v1Position) * (getWidth() - getPaddingLeft() - getPaddingRight()));
                break;
            case 2:
                if (isLtr)
                    x1 = (int) (getPaddingLeft() + v2Position * (getWidth() - getPaddingLeft() - getPaddingRight()));
                else
                    x1 = (int) (getPaddingLeft() + (1 - v2Position) * (getWidth() - getPaddingLeft() - getPaddingRight()));
                break;
        }

        int y = getHeight() / 2;
        int radius = rippleDrawable != null ? rippleDrawable.getRadius() : 0;

        if (showLabel && activeThumb > 0) {
            int[] l = new int[2];
            getLocationInWindow(l);
            labelPopup.text.setText(String.format(labelFormat, activeThumb == 1 ? v1 : v2));
            // The label is centered on the thumb's x in window coordinates and placed above the
            // thumb by the ripple radius plus its own height.
            labelPopup.update(l[0] + x1 - labelPopup.content.getMeasuredWidth() / 2, l[1] + y - radius - labelPopup.getHeight());
        }

        if (rippleDrawable != null) {
            rippleDrawable.setHotspot(event.getX(), event.getY());
            // The ripple bounds are a square of the ripple radius around the active thumb's
            // center.
            rippleDrawable.setBounds(x1 - radius, y - radius, x1 + radius, y + radius);
        }

        postInvalidate();

        // The new values are stored only after the label and ripple have been placed from them.
        value = v1;
        value2 = v2;

        super.onTouchEvent(event);

        // Every event is consumed while the slider is enabled, so the whole gesture stays with
        // this view.
        return true;
    }

    /**
     * Nearest step counted from min, rounding half up. With min 2, step 3 and
     * value 6: floor((1.5 + 4) / 3) = 1, so 1 * 3 + 2 = 5.
     */
    public final float snapToStep(float value) {
        float offset = value - min;
        return (float) (Math.floor((stepSize / 2.0F + offset) / stepSize) * stepSize + min);
    }

    /**
     * Continuous keeps raw values; Discrete snaps them in the getters, in setValue and setValue2,
     * and on release.
     */
    public enum Style {
        Continuous,
        Discrete
    }

    public interface OnValueChangedListener {
    }
}
