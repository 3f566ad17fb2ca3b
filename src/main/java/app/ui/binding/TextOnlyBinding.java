package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.TextView;

/**
 * Keeps the root and the carbon text view of this layout.
 */
public final class TextOnlyBinding implements w1.a_2 {
    public final TextView textView;

    public final ConstraintLayout rootView;

    public TextOnlyBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
