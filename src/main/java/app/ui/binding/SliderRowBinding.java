/*
 * Keeps an icon, a Material slider and a label with no root field; getRoot takes the root from the
 * slider's parent on each call.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

public final class SliderRowBinding implements w1.a_2 {
    public final ImageView icon;
    public final Slider slider;
    public final TextView label;

    public SliderRowBinding(ImageView icon, Slider slider, TextView label) {
        this.icon = icon;
        this.slider = slider;
        this.label = label;
    }

    @Override
    public android.view.View getRoot() {
        // Null while the slider has no parent.
        return (android.view.View) slider.getParent();
    }
}
