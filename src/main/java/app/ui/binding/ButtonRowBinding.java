/*
 * Keeps a LinearLayout root, a Material button and a label in final fields, the same shape as
 * ActionRowBinding; getRoot returns the stored root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding implements w1.a_2 {
    public final LinearLayout rootLayout;
    public final MaterialButton actionButton;
    public final TextView label;

    /**
     * Stores the views as given without checking them.
     */
    public ButtonRowBinding(LinearLayout rootView, MaterialButton actionButton, TextView label) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.label = label;
    }

    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
