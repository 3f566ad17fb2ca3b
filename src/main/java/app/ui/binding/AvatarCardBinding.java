/*
 * Keeps a ConstraintLayout root with a shaped avatar image and a label as final fields; getRoot
 * hands back the stored root unchanged.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarCardBinding implements w1.a_2 {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView avatar;
    public final TextView label;

    /**
     * Views are stored as passed, with no lookup or null check.
     */
    public AvatarCardBinding(ConstraintLayout rootView, ShapeableImageView avatar, TextView label) {
        this.rootLayout = rootView;
        this.avatar = avatar;
        this.label = label;
    }

    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
