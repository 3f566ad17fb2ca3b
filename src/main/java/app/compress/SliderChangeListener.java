/*
 * Turns user moves of the quality slider into the view model's integer qualityMode and asks it to
 * re-estimate the bit rate. Value changes made by code are ignored.
 */
package app.compress;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.google.android.material.slider.Slider;

public class SliderChangeListener implements Slider.OnChangeListener {
    public final CompressVideoActivity activity;

    public SliderChangeListener(CompressVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        CompressVideoActivity activity = this.activity;
        if (fromUser) {
            // The float value is truncated, so 2.7 becomes mode 2.
            activity.viewModel.qualityMode = (int) value;
            activity.viewModel.estimateBitRate();
        }
    }
}
