/*
 * Keeps two images, a progress bar and a recycler view; no root is stored, so getRoot derives it
 * from the recycler view's parent on each call.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class GridLoadingBinding implements w1.a_2 {
    public final ImageView icon;
    public final ImageView thumbnail;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public GridLoadingBinding(ImageView icon, ImageView thumbnail, ProgressBar progressBar, RecyclerView recyclerView) {
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public android.view.View getRoot() {
        // Gives null while the recycler view has no parent.
        return (android.view.View) recyclerView.getParent();
    }
}
