// Alias: stands for com.google.android.material.slider.Slider.OnSliderTouchListener (material);
// a is onStartTrackingTouch, b is onStopTrackingTouch.
package hb;

import com.google.android.material.slider.Slider;

public interface b_2 extends Slider.OnSliderTouchListener {
    /** onStartTrackingTouch */
    void a(Object slider);

    /** onStopTrackingTouch */
    void b(Object slider);

    @Override
    default void onStartTrackingTouch(Slider slider) {
        a(slider);
    }

    @Override
    default void onStopTrackingTouch(Slider slider) {
        b(slider);
    }
}
