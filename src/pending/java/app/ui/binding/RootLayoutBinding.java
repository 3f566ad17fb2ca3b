package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps only rootLayout, the second constructor argument.
 */
public final class RootLayoutBinding implements w1.a_2 {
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
