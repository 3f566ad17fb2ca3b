package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps only rootLayout, the second constructor argument.
 */
public final class RootLayoutBinding implements w1.a_2 {
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(ConstraintLayout rootView, ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
