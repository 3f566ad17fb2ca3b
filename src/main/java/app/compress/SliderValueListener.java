/*
 * While the user drags the seek slider, publishes each new position as an UPDATE_SEEK_BAR message
 * and shows it as formatted time in the current-duration label. Changes not made by the user are
 * skipped.
 */
package app.compress;

import android.util.Log;
import android.widget.TextView;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.google.android.material.slider.Slider;

import app.util.TimeFormatter;

public class SliderValueListener implements Slider.OnChangeListener {

    public final CompressVideoActivity activity;

    public SliderValueListener(CompressVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        CompressVideoActivity activity = this.activity;
        if (fromUser) {
            Log.i(activity.TAG + " on change value", String.valueOf(value));
            // The float is truncated to long before boxing, so 1500.9 becomes 1500. Flag 24 nulls
            // only the fourth argument.
            activity.viewModel.mutableState.setValue(new StatusMessage(StatusMessage.UPDATE_SEEK_BAR, "", Long.valueOf((long) value), null, 24));
            TextView textView = activity.binding.tvCurrentDuration;
            String timeText = TimeFormatter.format((long) value);
            textView.setText(timeText);
        }
    }
}
