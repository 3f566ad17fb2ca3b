/*
 * Keeps a LinearLayout root, an icon and a label as final fields; getRoot returns the stored root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTextRowBinding implements w1.a_2 {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView label;

    /**
     * Arguments are stored as given, with no lookup or null check.
     */
    public IconTextRowBinding(LinearLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
