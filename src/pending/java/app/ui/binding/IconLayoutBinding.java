package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.ImageView;

/**
 * Keeps the constraint root and its carbon icon; both final.
 */
public final class IconLayoutBinding implements androidx.viewbinding.ViewBinding {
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
