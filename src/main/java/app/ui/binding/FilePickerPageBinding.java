/*
 * Holds one file picker tab's views and returns the root through ViewBinding. The two empty
 * markers are typed ImageView here, whereas the single-file picker binding types them as View.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_file_picker_page, the layout of one file picker tab.
 */
public final class FilePickerPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icEmptyImage;
    public final ImageView icEmptyVideo;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Both empty markers share a type, so the image and video arguments must not be swapped.
     */
    public FilePickerPageBinding(ConstraintLayout root, ImageView icEmptyImage, ImageView icEmptyVideo, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.icEmptyImage = icEmptyImage;
        this.icEmptyVideo = icEmptyVideo;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
