/*
 * Contract that lets code handle a ripple drawable through one type: its content, its type and the
 * Drawable calls used on it. MaskedRipple meets it by inheriting those calls from RippleDrawable.
 */
package ui.ripple;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

public interface RippleDrawableCompat extends TintAwareDrawable {
    Drawable getContent();
    int getType();

    void draw(Canvas canvas);
    int getRadius();
    void setBounds(int left, int top, int right, int bottom);
    void setCallback(Drawable.Callback callback);
    void setHotspot(float x, float y);
    boolean setState(int[] stateSet);

}
