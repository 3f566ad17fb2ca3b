package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Keeps the carbon title and subtitle texts and the Material checkbox of one row.
 */
public final class CheckableRowBinding implements w1.a_2 {
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialCheckBox checkBoxDontAskAgain;

    public CheckableRowBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, MaterialCheckBox checkBox) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBoxDontAskAgain = checkBox;
        this.rootView = rootView;
    }

    /** The layout's root, kept for getRoot(). */
    public final ConstraintLayout rootView;

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
