/*
 * Bundles the home list fragment's views: the video list, its empty-state icon, the loading bar,
 * the icons that show or hide the floating tools, and the storage figures with their circular
 * gauge. The constructor is given every view already found. No root is stored, so the root is
 * recovered from the list's parent.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * The views of fragment_home that HomeFragment and its listeners use; built by
 * {@code view.home.BindingFactory}, which passes no root.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final CircularProgressBar circularProgressBar;
    public final ImageView icEmptyVideo;
    public final ImageView imgViewHideFloatingTools;
    public final ImageView imgViewShowFloatingTools;
    public final ProgressBar progressBar;
    public final RecyclerView rcVideos;
    public final TextView tvProgressTotalStorage;
    public final TextView tvProgressUsedStorage;
    public final TextView tvRemainStorage;
    public final TextView tvUsedStorage;

    /**
     * Parameters follow the field order, and several share a type (four TextViews, three
     * ImageViews), so two swapped arguments still compile and bind the wrong views.
     */
    public FragmentHomeBinding(CircularProgressBar circularProgressBar, ImageView icEmptyVideo,
                               ImageView imgViewHideFloatingTools, ImageView imgViewShowFloatingTools,
                               ProgressBar progressBar, RecyclerView rcVideos,
                               TextView tvProgressTotalStorage, TextView tvProgressUsedStorage,
                               TextView tvRemainStorage, TextView tvUsedStorage) {
        this.circularProgressBar = circularProgressBar;
        this.icEmptyVideo = icEmptyVideo;
        this.imgViewHideFloatingTools = imgViewHideFloatingTools;
        this.imgViewShowFloatingTools = imgViewShowFloatingTools;
        this.progressBar = progressBar;
        this.rcVideos = rcVideos;
        this.tvProgressTotalStorage = tvProgressTotalStorage;
        this.tvProgressUsedStorage = tvProgressUsedStorage;
        this.tvRemainStorage = tvRemainStorage;
        this.tvUsedStorage = tvUsedStorage;
    }

    /** The layout's root: the list is its direct child. */
    @Override
    public View getRoot() {
        // Correct only while rcVideos sits directly under the layout root. If the list were
        // wrapped in another container, this would return that container, and a list with no
        // parent gives null.
        return (View) rcVideos.getParent();
    }
}
