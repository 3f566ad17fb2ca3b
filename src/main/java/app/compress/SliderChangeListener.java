package app.compress;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.google.android.material.slider.Slider;

public class SliderChangeListener implements hb.a_2 {
    public final CompressVideoActivity activity;

    public SliderChangeListener(CompressVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Only user drags change the quality. The value is truncated to an int mode, and the bitrate
     * is then re-estimated.
     */
    @Override
    public void a(Object object, float value, boolean fromUser) {
        Slider slider = (Slider) object;
        CompressVideoActivity activity = this.activity;
        if (fromUser) {
            activity.viewModel.qualityMode = (int) value;
            activity.viewModel.estimateBitRate();
        }
    }
}
