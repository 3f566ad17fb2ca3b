package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.TextView;

/**
 * Keeps only the carbon text view of this layout.
 */
public final class TextOnlyBinding implements w1.a_2 {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public TextOnlyBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
