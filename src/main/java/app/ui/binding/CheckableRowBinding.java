/*
 * Keeps a ConstraintLayout root, two carbon text views and a Material check box; getRoot returns
 * the root typed as ConstraintLayout.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckableRowBinding implements w1.a_2 {
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialCheckBox checkBoxDontAskAgain;

    public final ConstraintLayout rootView;

    /**
     * The fourth argument lands in checkBoxDontAskAgain; title and subtitle share one type, so
     * swapping them compiles.
     */
    public CheckableRowBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, MaterialCheckBox checkBox) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBoxDontAskAgain = checkBox;
    }

    /**
     * The narrower return type lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
