/*
 * Keeps two ConstraintLayouts, one of them as the root that getRoot returns.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps the root and rootLayout, the second constructor argument.
 */
public final class RootLayoutBinding implements w1.a_2 {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout rootView;

    public RootLayoutBinding(ConstraintLayout rootView, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the first constructor argument; as both share a type, swapping them compiles but
     * changes which view is the root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
