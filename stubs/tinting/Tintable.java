// Stand-in for Carbon's TintedView (its tint part, under the name the code uses): a view whose tint can be set and animated.
package tinting;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface Tintable {
    void setTintList(ColorStateList list);

    void setTintMode(PorterDuff.Mode mode);

    void setAnimateColorChangesEnabled(boolean enabled);
}
