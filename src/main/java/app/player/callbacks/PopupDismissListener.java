/*
 * Handles the outcomes of a dialog shown over VideoPlayerActivity through the DialogListener
 * callbacks. Rejecting deletes the current video by its MediaItem id, accepting does nothing, and
 * dismissing reapplies the activity's system-bar setup using the header view.
 */
package app.player.callbacks;

import filepicker.MediaItem;

import ag.Intrinsics;

import android.widget.LinearLayout;

import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import app.ui.binding.ActivityVideoPlayerBinding;

import app.dialog2.DialogListener;

public final class PopupDismissListener implements DialogListener {
    public final VideoPlayerActivity activity;

    @Override
    public final void onAccept() {
    }

    public PopupDismissListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onReject() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        MediaItem mediaItem = videoPlayerActivity.videoItem;
        // With no loaded video item there is no id to delete, so nothing happens.
        if (mediaItem != null) {
            videoPlayerActivity.deleteMediaFile(mediaItem.id);
        }
    }

    @Override
    public final void onDismiss() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        ActivityVideoPlayerBinding videoPlayerBinding = videoPlayerActivity.binding;
        if (videoPlayerBinding != null) {
            LinearLayout linearLayout = videoPlayerBinding.linearHeader;
            Intrinsics.e(linearLayout, "binding.linearHeader");
            videoPlayerActivity.setupSystemBars(linearLayout);
            return;
        }
        Intrinsics.l("binding");
        throw null;
    }
}
