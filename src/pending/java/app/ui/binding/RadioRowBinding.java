package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Keeps a row root and its radio button; both final.
 */
public final class RadioRowBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton radioButton;

    public RadioRowBinding(LinearLayout rootView, RadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
