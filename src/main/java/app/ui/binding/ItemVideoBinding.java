/*
 * Holds one recording row's views: the outer root, an inner carbon ConstraintLayout, edit, more
 * and share images, a thumbnail, and labels for duration, day, file size, height and name. getRoot
 * returns rootLayout as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import carbon.widget.ImageView;

/**
 * One row of item_video (the recordings list of VideoAdapter).
 */
public final class ItemVideoBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Written with its full name because the short name ConstraintLayout already means the
     * androidx class used for rootLayout.
     */
    public final carbon.widget.ConstraintLayout constraintVideo;
    /**
     * The three action images are carbon ImageViews through the import. The thumbnail is
     * Material's ShapeableImageView, which clips to its shape appearance.
     */
    public final ImageView imgViewEdit;
    public final ImageView imgViewMore;
    public final ImageView imgViewShare;
    public final TextView tvDuration;
    public final TextView txtDay;
    public final TextView txtFileSize;
    public final TextView txtVideoHeight;
    public final TextView txtVideoName;
    public final ShapeableImageView videoThumbnail;

    /**
     * Five TextViews come in a row: duration, day, size, height and name. The call site must keep
     * this order, because a swap compiles and shows the text in the wrong place.
     */
    public ItemVideoBinding(ConstraintLayout rootLayout, carbon.widget.ConstraintLayout constraintVideo,
                            ImageView imgViewEdit, ImageView imgViewMore, ImageView imgViewShare,
                            TextView tvDuration, TextView txtDay, TextView txtFileSize,
                            TextView txtVideoHeight, TextView txtVideoName,
                            ShapeableImageView videoThumbnail) {
        this.rootLayout = rootLayout;
        this.constraintVideo = constraintVideo;
        this.imgViewEdit = imgViewEdit;
        this.imgViewMore = imgViewMore;
        this.imgViewShare = imgViewShare;
        this.tvDuration = tvDuration;
        this.txtDay = txtDay;
        this.txtFileSize = txtFileSize;
        this.txtVideoHeight = txtVideoHeight;
        this.txtVideoName = txtVideoName;
        this.videoThumbnail = videoThumbnail;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
