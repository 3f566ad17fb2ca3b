// Alias: stands for com.google.android.material.slider.Slider.OnChangeListener (material); a is
// onValueChange.
package hb;

import com.google.android.material.slider.Slider;

public interface a_2 extends Slider.OnChangeListener {
    /** onValueChange */
    void a(Object slider, float value, boolean fromUser);

    @Override
    default void onValueChange(Slider slider, float value, boolean fromUser) {
        a(slider, value, fromUser);
    }
}
