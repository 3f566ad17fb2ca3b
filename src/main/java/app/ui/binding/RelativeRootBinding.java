/*
 * Keeps only a RelativeLayout root, which getRoot returns; no child view is kept.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

public final class RelativeRootBinding implements w1.a_2 {
    public final RelativeLayout rootLayout;

    public RelativeRootBinding(RelativeLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
