/*
 * Keeps a ConstraintLayout root and a carbon ImageView, not the Android one, and returns the root
 * from getRoot.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.ImageView;

public final class IconLayoutBinding implements w1.a_2 {
    public final ConstraintLayout rootView;
    public final ImageView icon;

    public IconLayoutBinding(ConstraintLayout rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
