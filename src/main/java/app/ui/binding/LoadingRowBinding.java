/*
 * Keeps a LinearLayout root and its progress bar in final fields; getRoot returns that root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class LoadingRowBinding implements w1.a_2 {
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;

    /**
     * Both views are stored as given.
     */
    public LoadingRowBinding(LinearLayout rootView, ProgressBar progressBar) {
        this.rootLayout = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
