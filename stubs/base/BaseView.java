// Stand-in for Carbon's View (under the name the code uses): a plain View with margin setters, a maximum size and a ripple.
package base;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;

import margin.MarginUtils;

public class BaseView extends View {
    /** the touch ripple; none unless one is set */
    public RippleDrawable rippleDrawable;

    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarginLeft(int margin) {
        MarginUtils.setMarginLeft(this, margin);
    }

    public void setMarginRight(int margin) {
        MarginUtils.setMarginRight(this, margin);
    }

    public void setMarginTop(int margin) {
        MarginUtils.setMarginTop(this, margin);
    }

    public void setMarginBottom(int margin) {
        MarginUtils.setMarginBottom(this, margin);
    }

    public void setMarginStart(int margin) {
        MarginUtils.setMarginStart(this, margin);
    }

    public void setMarginEnd(int margin) {
        MarginUtils.setMarginEnd(this, margin);
    }

    public void setMargins(int margin) {
        MarginUtils.setMargins(this, margin);
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    /** @deprecated use setMaxWidth */
    @Deprecated
    public void setMaximumWidth(int maxWidth) {
        setMaxWidth(maxWidth);
    }

    /** @deprecated use getMaxWidth */
    @Deprecated
    public int getMaximumWidth() {
        return getMaxWidth();
    }

    /** @deprecated use setMaxHeight */
    @Deprecated
    public void setMaximumHeight(int maxHeight) {
        setMaxHeight(maxHeight);
    }

    /** @deprecated use getMaxHeight */
    @Deprecated
    public int getMaximumHeight() {
        return getMaxHeight();
    }
}
