/*
 * Turns user moves of the controller's timeline slider into a seek. The slider value is scaled by
 * the playback speed, mapped to a clip and an offset inside it, and posted as an event; the
 * current-time label is updated too.
 */
package app.edit;

import android.util.Log;

import model.EditVideoItem;
import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;
import app.editvideo.VideoEvent.VideoEventFactory;
import app.util.TimeFormatter;
import com.google.android.material.slider.Slider;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
  public final /* synthetic */ EditVideoControllerFragment f$0;

  public /* synthetic */ SliderChangeListener(EditVideoControllerFragment editVideoControllerFragment) {
    this.f$0 = editVideoControllerFragment;
  }

  @Override
  public final void onValueChange(Slider source, float newValue, boolean fromUser) {
    EditVideoControllerFragment editVideoControllerFragment = this.f$0;
    Slider slider = (Slider)source;
    float value = newValue;
    final kotlin.reflect.KProperty<Object>[] delegatedProperties = EditVideoControllerFragment.delegatedProperties;
    Intrinsics.checkNotNullParameter(editVideoControllerFragment, "this$0");
    Intrinsics.checkNotNullParameter(slider, "slider");
    // Programmatic slider changes are ignored, so setting the slider in code posts no seek and
    // leaves the label alone.
    if (fromUser) {
      String msg = editVideoControllerFragment.tag + " on change value";
      Log.i(msg, String.valueOf(value));
      EditVideoViewModel viewModel = editVideoControllerFragment.viewModel;
      if (viewModel != null) {
        long sliderValue = (long) value;
        // The value is truncated to a whole number before scaling by speed.
        long longValue = (long) (sliderValue * viewModel.speed);
        ArrayList<EditVideoItem> videos = viewModel.videos;
        int size = videos.size();
        int i = 0;
        // Find the video that contains the position and seek inside it
        while (true) {
          if (i >= size) {
            break;
          }
          int index = i + 1;
          EditVideoItem videoItem = videos.get(i);
          long endMs = videoItem.end;
          long startMs = videoItem.start;
          // Walks the clips in order, subtracting each duration. With durations 5000 and 8000 and
          // a value of 6234, the first clip fails and 1234 remains, so clip 1 is chosen at start +
          // 1234, rounded down to a multiple of 100 (a start of 500 gives 1700). A value past the
          // last clip posts nothing.
          if (longValue < endMs - startMs) {
            VideoEvent eventInstance = VideoEvent.INSTANCE;
            viewModel.events.setValue(VideoEventFactory.ofIndexAndPosition(i, (startMs + longValue) / 100L * 100L));
            break;
          }
          longValue -= endMs - startMs;
          i = index;
        }
        // The label shows the slider value before scaling by speed.
        editVideoControllerFragment.getBinding().tvCurrentDuration.setText(TimeFormatter.format(sliderValue));
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
  }
}
