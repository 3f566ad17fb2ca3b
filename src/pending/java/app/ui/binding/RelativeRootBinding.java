package app.ui.binding;

import android.widget.RelativeLayout;

/**
 * Keeps only the RelativeLayout root, set once.
 */
public final class RelativeRootBinding implements w1.a_2 {
    public final RelativeLayout rootView;

    public RelativeRootBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }
}
