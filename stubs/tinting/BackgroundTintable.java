// Stand-in for Carbon's TintedView (its background-tint part, under the name the code uses).
package tinting;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface BackgroundTintable {
    ColorStateList getBackgroundTint();

    void setBackgroundTintList(ColorStateList list);

    PorterDuff.Mode getBackgroundTintMode();

    void setBackgroundTintMode(PorterDuff.Mode mode);
}
