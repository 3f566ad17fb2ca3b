/*
 * Keeps a LinearLayout root, a Material button and a label as final fields, so callers reach each
 * view directly; getRoot returns the stored root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ActionRowBinding implements w1.a_2 {
    public final LinearLayout rootLayout;
    public final MaterialButton actionButton;
    public final TextView label;

    /**
     * Views are stored as given, with no lookup or null check.
     */
    public ActionRowBinding(LinearLayout rootView, MaterialButton actionButton, TextView label) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.label = label;
    }

    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
