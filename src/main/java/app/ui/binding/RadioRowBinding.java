/*
 * Keeps a LinearLayout root and one radio button in final fields; getRoot returns that root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

public final class RadioRowBinding implements w1.a_2 {
    public final LinearLayout rootView;
    public final RadioButton radioButton;

    /**
     * Stores both views as given.
     */
    public RadioRowBinding(LinearLayout rootView, RadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
