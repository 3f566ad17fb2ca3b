/*
 * Holds one screenshot thumbnail item: its root and a thumbnail, with the root returned through
 * ViewBinding. The short ImageView name refers to carbon's class, not Android's.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import carbon.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of item_photo: the root and the carbon ImageView thumbnail.
 */
public final class ItemPhotoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgViewThumbnail;

    public ItemPhotoBinding(ConstraintLayout rootView, ImageView imgViewThumbnail) {
        this.rootView = rootView;
        this.imgViewThumbnail = imgViewThumbnail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
