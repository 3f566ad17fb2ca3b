/*
 * One Material Slider listener serves two screens, chosen by kind. With kind 0 the slider sets the
 * editor's frame rate; with any other kind it is the player's seek bar. target must be an
 * EditVideoActivity for kind 0 and a VideoPlayerActivity otherwise, or the cast throws. Both
 * branches act only when the user made the change, so setting the value from code triggers no seek
 * or event.
 */
package app.editvideo;

import android.util.Log;

import androidx.lifecycle.t_2;

import app.base.BaseActivity;

import app.ui.binding.ActivityVideoPlayerBinding;

import app.util.TimeFormatter;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int kind;
    public final BaseActivity target;

    public SliderChangeListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.target = baseActivity;
    }

    public final void onSliderChange(Slider slider, float v, boolean z) {
          int i = this.kind;
          BaseActivity baseActivity = this.target;
          switch (i) {
              case 0:
                  EditVideoActivity editVideoActivity = (EditVideoActivity) baseActivity;
                  int viewNone = EditVideoActivity.VIEW_NONE;
                  Intrinsics.checkNotNullParameter(editVideoActivity, "this$0");
                  Intrinsics.checkNotNullParameter(slider, "slider");
                  if (z) {
                      EditVideoViewModel editVideoViewModel = editVideoActivity.viewModel;
                      if (editVideoViewModel == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                          throw null;
                      }
                      // The float is truncated, so 29.7 becomes 29 fps.
                      int sliderValue = (int) v;
                      editVideoViewModel.frameRate = sliderValue;
                      t_2<VideoEvent> events = editVideoViewModel.events;
                      VideoEvent videoEvent = VideoEvent.INITIAL;
                      // The literal 16 selects the mask constructor. Since 16 sets none of bits 2,
                      // 4 or 8, the message, defaultHeight and frame rate are all kept, and
                      // thirdArg is null.
                      events.i(new VideoEvent(5, "", Integer.valueOf(editVideoViewModel.defaultHeight), Integer.valueOf(sliderValue), 16));
                      return;
                  }
                  return;
              default:
                  VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) baseActivity;
                  int initialValue = VideoPlayerActivity.INITIAL_VALUE;
                  Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                  Intrinsics.checkNotNullParameter(slider, "slider");
                  if (z) {
                      Log.i(videoPlayerActivity.TAG + " on change value", String.valueOf(v));
                      com.google.android.exoplayer2.ExoPlayer videoPlayer = videoPlayerActivity.exoPlayer;
                      if (videoPlayer == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                          throw null;
                      }
                      // The slider value is used as milliseconds, the unit ExoPlayer's seekTo
                      // takes, and is truncated: 1500.8 seeks to 1500 ms. The same value feeds the
                      // current-time label.
                      videoPlayer.seekTo((long) v);
                      ActivityVideoPlayerBinding activityVideoPlayerBinding = videoPlayerActivity.binding;
                      if (activityVideoPlayerBinding == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      String b = TimeFormatter.formatTime((long) v);
                      activityVideoPlayerBinding.tvCurrentDuration.setText(b);
                      return;
                  }
                  return;
          }
    }

    @Override
    public final void onValueChange(Slider slider, float v, boolean z) {
        switch (this.kind) {
            default:
                // Every kind is routed here, and onSliderChange does the real dispatch on kind.
                onSliderChange((Slider) slider, v, z);
                return;
        }
    }
}
