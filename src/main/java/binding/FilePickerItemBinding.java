/*
 * Holds the six views of one file-picker list item as fields: the constructor stores each view as
 * given, and getRoot hands back the ConstraintLayout that acts as the item's root.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of item_file_picker, named after their ids.
 */
public final class FilePickerItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imgViewPlay;
    public final ImageView imgViewThumbnail;
    public final FrameLayout layoutSelected;
    public final TextView tvDuration;
    public final TextView tvOrder;

    public FilePickerItemBinding(ConstraintLayout rootLayout, ImageView imgViewPlay, ImageView imgViewThumbnail, FrameLayout layoutSelected, TextView tvDuration, TextView tvOrder) {
        this.rootLayout = rootLayout;
        this.imgViewPlay = imgViewPlay;
        this.imgViewThumbnail = imgViewThumbnail;
        this.layoutSelected = layoutSelected;
        this.tvDuration = tvDuration;
        this.tvOrder = tvOrder;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns rootLayout, so the root is whatever view the caller passed as the first
        // constructor argument.
        return rootLayout;
    }
}
