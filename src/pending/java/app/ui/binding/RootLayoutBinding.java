package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps only rootLayout, the second constructor argument.
 */
public final class RootLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(ConstraintLayout rootView, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
