/*
 * Keeps a LinearLayout root, an icon and a label, the same fields as IconTextRowBinding; getRoot
 * returns the root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListRowIconBinding implements w1.a_2 {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView label;

    /**
     * No lookup or null check happens here.
     */
    public ListRowIconBinding(LinearLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
