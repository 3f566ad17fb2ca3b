/*
 * Keeps a ConstraintLayout root, a shaped icon, a plain avatar image and a label; getRoot returns
 * the root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardBinding implements w1.a_2 {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView icon;
    public final ImageView avatar;
    public final TextView label;

    /**
     * Arguments come in a different order from the fields; a ShapeableImageView also fits the
     * avatar slot, so mixing up the two images compiles.
     */
    public ImageCardBinding(ImageView avatar, TextView label, ConstraintLayout rootView, ShapeableImageView icon) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.avatar = avatar;
        this.label = label;
    }

    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
