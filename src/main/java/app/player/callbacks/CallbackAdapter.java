package app.player.callbacks;

import android.app.Activity;

import filepicker.MediaItem;

import ag.Intrinsics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

/**
 * Result of the delete-consent prompt of VideoPlayerActivity. The analytics-connector and player
 * listener roles merged into this class belonged to the Crashlytics and ExoPlayer libraries.
 */
public final class CallbackAdapter implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final Object target;

    @Override
    public final void onActivityResult(ActivityResult result) {
        VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        Intrinsics.f(videoPlayerActivity, "this$0");
        // Any other result, or a missing video item, leaves the file in
        // place.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            MediaItem mediaItem = videoPlayerActivity.videoItem;
            if (mediaItem != null) {
                videoPlayerActivity.deleteMediaFile(mediaItem.id);
            }
        }
    }

    public CallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
