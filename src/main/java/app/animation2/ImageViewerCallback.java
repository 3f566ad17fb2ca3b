package app.animation2;

import android.app.Activity;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;

import app.ffmpeg.EncodeJob;
import encoding.ProgressCallback;
import encoding.ProgressStats;
import runtime.Intrinsics;
/*
import lookup.IndexedTable;
import mapping.Mapper;
import player.EditConstants;
import player.PlaybackContract;
import player.PlaybackState;
import util.MediaPicker;
import util.PlayerLog;
import video.FrameReleaseHelper;
*/

/**
 * Multi-interface callback. The type owner must have depends on which method is used.
 */
public final class ImageViewerCallback implements AnimationStarter, ProgressCallback, ActivityResultCallback {
    // The roles of Mapper, MediaPicker.PickCallback and FrameReleaseHelper.DisplayHelper.Listener
    // (apply, onPicked, updateRefreshRate below) are ExoPlayer lambdas merged into this class;
    // nothing in the app makes them, and they read ExoPlayer's package-private PlaybackInfo,
    // VideoFrameReleaseHelper's private fields and an IndexedTable whose library can't be told
    // from its name, so their text is kept out of the build.
    public final Object owner;

    public ImageViewerCallback(Object obj) {
        this.owner = obj;
    }

    /*
    @Override
    public final Object apply(Object obj) {
        IndexedTable table = (IndexedTable) this.owner;
        Integer num = (Integer) obj;
        // num must be a valid index into entries, and a null Integer throws on unboxing.
        return table.entries[num.intValue()];
    }

    @Override
    public final void onPicked(Object obj) {
        PlaybackState this$0 = (PlaybackState) this.owner;
        PlaybackContract.EventListener listener = (PlaybackContract.EventListener) obj;
        int i = EditConstants.INITIAL_STATE;
        listener.onPlaybackParametersChanged(this$0.playbackParameters);
    }
    */

    @Override
    public final void onProgress(ProgressStats it) {
        EncodeJob this$0 = (EncodeJob) this.owner;
        Intrinsics.f(this$0, "this$0");
        float input = this$0.input.duration;
        // Share of the input duration reached, truncated to a whole percent. For example, time
        // 2500 over duration 10000 gives 25.
        int i = (int) (((float) it.time) / input * 100.0f);
        // Only 1 to 99 is reported, so 0% and values of 100 or more never reach the callback from
        // here.
        if (1 <= i && i < 100) {
            String progress = i + "%";
            this$0.callback.onProgress(progress);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ImageViewerActivity this$0 = (ImageViewerActivity) this.owner;
        ActivityResult result = (ActivityResult) obj;
        int i = ImageViewerActivity.INITIAL_VALUE;
        Intrinsics.f(this$0, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            this$0.deleteCurrentImage();
        }
    }

    /*
    public final void updateRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.owner;
        helper.getClass();
        if (display != null) {
            // Refresh period in nanoseconds. At 60 Hz this is 16666666 ns, and the offset below
            // becomes 13333333 ns.
            helper.vsyncDurationNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
            // the offset is 80% of one refresh period
            helper.vsyncOffsetNs = (helper.vsyncDurationNs * 80) / 100;
        } else {
            PlayerLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get the same value, Long.MIN_VALUE + 1.
            helper.vsyncOffsetNs = -9223372036854775807L;
            helper.vsyncDurationNs = -9223372036854775807L;
        }
    }
    */

    @Override
    public final void onStart() {
        ViewAnimator viewAnimator = (ViewAnimator) this.owner;
        View target = viewAnimator.view;
        // A view that is not VISIBLE starts the fade-in from fully transparent.
        if (target.getVisibility () != 0) {
            target.setAlpha (0.0f);
        }
        float alpha = target.getAlpha ();
        viewAnimator.setFloatValues (alpha, 1.0f);
        // Duration covers only the remaining distance: from alpha 0.4 it is 90 ms, and from 1 it
        // is 0.
        viewAnimator.setDuration ((long) (150.0f * (1.0f - alpha)));
    }
}
