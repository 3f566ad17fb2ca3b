/*
 * Keeps a LinearLayout root and one ImageView as final fields; getRoot returns that root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class IconRowBinding implements w1.a_2 {
    public final LinearLayout rootLayout;
    public final ImageView icon;

    /**
     * Stores both views as given, unchecked.
     */
    public IconRowBinding(LinearLayout rootView, ImageView icon) {
        this.rootLayout = rootView;
        this.icon = icon;
    }

    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
