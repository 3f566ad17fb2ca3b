/*
 * Holds the single-file picker screen's views and returns the root through ViewBinding, so it can
 * be used wherever a ViewBinding root is expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import carbon.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_one_file_picker, named after their ids. The back button is carbon's ImageView.
 */
public final class ActivityOneFilePickerBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Both empty markers are typed as plain View. Without a cast, callers can only change generic
     * properties such as visibility.
     */
    public final View icEmptyImage;
    public final View icEmptyVideo;
    /**
     * This is carbon.widget.ImageView, because the import makes the short name refer to carbon's
     * class, not Android's.
     */
    public final ImageView imgBtnBack;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ActivityOneFilePickerBinding(ConstraintLayout root, View icEmptyImage, View icEmptyVideo, ImageView imgBtnBack, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.icEmptyImage = icEmptyImage;
        this.icEmptyVideo = icEmptyVideo;
        this.imgBtnBack = imgBtnBack;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
