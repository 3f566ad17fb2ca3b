/*
 * Holds the image viewer's views: a back image, header and controller rows, delete, edit and share
 * rows, the file name label and a ViewPager2. The root is returned through ViewBinding.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_image_viewer, named after their ids.
 */
public final class ImageViewerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgViewBack;
    public final LinearLayout linearController;
    public final LinearLayout linearDelete;
    public final LinearLayout linearEdit;
    public final LinearLayout linearHeader;
    public final LinearLayout linearShare;
    public final TextView tvFileName;
    /**
     * ViewPager2 draws its pages from a RecyclerView adapter, so it shows nothing until one is
     * set.
     */
    public final ViewPager2 viewPager2;

    /**
     * Five LinearLayouts are passed in a row. Their order must match the fields, or rows are
     * silently swapped.
     */
    public ImageViewerBinding(ConstraintLayout root, ImageView imgViewBack, LinearLayout linearController, LinearLayout linearDelete, LinearLayout linearEdit, LinearLayout linearHeader, LinearLayout linearShare, TextView tvFileName, ViewPager2 viewPager2) {
        this.root = root;
        this.imgViewBack = imgViewBack;
        this.linearController = linearController;
        this.linearDelete = linearDelete;
        this.linearEdit = linearEdit;
        this.linearHeader = linearHeader;
        this.linearShare = linearShare;
        this.tvFileName = tvFileName;
        this.viewPager2 = viewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
