/*
 * Holds the screenshots page's views: a circular storage ring, an empty marker, a loading bar, the
 * image list and four storage labels. The root is returned through ViewBinding.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_photo, named after their ids.
 */
public final class FragmentPhotoBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * CircularProgressBar comes from a separate library. It is a different class from the
     * ProgressBar field below, so the two can't stand in for each other.
     */
    public final CircularProgressBar circularProgressBar;
    public final ImageView icEmptyImage;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewImages;
    /**
     * Four TextViews come in a row: two progress labels, then remaining and used. They share a
     * type, so only the argument order keeps them apart.
     */
    public final TextView tvProgressTotalStorage;
    public final TextView tvProgressUsedStorage;
    public final TextView tvRemainStorage;
    public final TextView tvUsedStorage;

    /**
     * Arguments follow the field order. The four storage labels at the end must be passed in
     * exactly that order.
     */
    public FragmentPhotoBinding(ConstraintLayout root, CircularProgressBar circularProgressBar, ImageView icEmptyImage, ProgressBar progressBar, RecyclerView recyclerViewImages, TextView tvProgressTotalStorage, TextView tvProgressUsedStorage, TextView tvRemainStorage, TextView tvUsedStorage) {
        this.root = root;
        this.circularProgressBar = circularProgressBar;
        this.icEmptyImage = icEmptyImage;
        this.progressBar = progressBar;
        this.recyclerViewImages = recyclerViewImages;
        this.tvProgressTotalStorage = tvProgressTotalStorage;
        this.tvProgressUsedStorage = tvProgressUsedStorage;
        this.tvRemainStorage = tvRemainStorage;
        this.tvUsedStorage = tvUsedStorage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
