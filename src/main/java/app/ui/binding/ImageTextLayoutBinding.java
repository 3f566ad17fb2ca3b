/*
 * Keeps a ConstraintLayout root with one image and one label in final fields; getRoot returns the
 * stored root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextLayoutBinding implements w1.a_2 {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView label;

    /**
     * Stores the views as given, unchecked.
     */
    public ImageTextLayoutBinding(ConstraintLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
