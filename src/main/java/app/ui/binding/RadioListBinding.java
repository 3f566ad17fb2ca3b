/*
 * Keeps a ConstraintLayout root, a carbon ImageView, a LinearLayout, a radio button and a recycler
 * view as final fields; getRoot returns the stored root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

public final class RadioListBinding implements w1.a_2 {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final LinearLayout contentLayout;
    public final RadioButton radioButton;
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored in the order the fields are declared, with no lookup or null check.
     */
    public RadioListBinding(ConstraintLayout rootView, ImageView icon, LinearLayout contentLayout, RadioButton radioButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.radioButton = radioButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
