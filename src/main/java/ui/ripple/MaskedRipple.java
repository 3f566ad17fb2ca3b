/*
 * RippleDrawable for Lollipop and later that also implements RippleDrawableCompat. It keeps the
 * content drawable and type it was built with, so getContent and getType can return them. The type
 * also decides at construction whether the ripple gets a mask.
 */
package ui.ripple;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class MaskedRipple extends RippleDrawable implements RippleDrawableCompat {
    /**
     * Stored as passed in, so callers can tell an unmasked instance (3) from a masked one.
     */
    public final int type;
    public final Drawable content;

    public MaskedRipple(ColorStateList color, Drawable content, int type) {
        // Type 3 draws without a mask; every other type is masked by an opaque white layer.
        super(color, content, type == 3
                ? null
                : new ColorDrawable(0xFFFFFFFF));

        this.type = type;
        this.content = content;
    }

    @Override
    public final Drawable getContent() {
        return content;
    }

    @Override
    public final int getType() {
        return type;
    }
}
