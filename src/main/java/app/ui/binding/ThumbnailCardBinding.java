/*
 * Keeps a ConstraintLayout root, a plain icon, a shaped thumbnail and a label; getRoot returns the
 * stored root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ThumbnailCardBinding implements w1.a_2 {
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final ShapeableImageView thumbnail;
    public final TextView label;

    /**
     * Arguments run icon, label, root, thumbnail, unlike the field order; a ShapeableImageView
     * also fits the icon slot, so swapping the images compiles.
     */
    public ThumbnailCardBinding(ImageView icon, TextView label, ConstraintLayout rootView, ShapeableImageView thumbnail) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.label = label;
    }

    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
