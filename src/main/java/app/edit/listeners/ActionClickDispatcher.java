/*
 * Routes a click to one of three actions picked by kind, casting target to the type that action
 * needs. Kind 0 shows an ad on an EditFragment and then opens the file picker. Kind 1 dismisses a
 * VideoSettingsDialog. Any other kind pauses a VideoPlayerActivity and opens the video editor on
 * its current item.
 */
package app.edit.listeners;

import android.content.Intent;
import android.view.View;

import app.settings.ui.VideoSettingsDialog;

import com.renlerio.screenrecorder.view.edit.EditFragment;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import filepicker.MediaItem;

import utils.FileUtils;

public final class ActionClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EditFragment fragment = (EditFragment) target;
                // When adReady is false the click does nothing. Otherwise the picker opens from
                // the callback handed to showAdThen.
                if (fragment.adReady) {
                    fragment.showAdThen(new OpenFilePickerSecond(fragment));
                }
                break;
            }
            case 1: ((VideoSettingsDialog) target).dismiss(); break;
            default: {
                VideoPlayerActivity activity = (VideoPlayerActivity) target;
                activity.pausePlayback();
                Intent intent = new Intent(activity, EditVideoActivity.class);
                // The editor reads a JSON list from "items", so the single video is wrapped in a
                // one-element list before it is serialised.
                intent.putExtra("items", FileUtils.toJson(new java.util.ArrayList<>(java.util.Arrays.asList(activity.videoItem))));
                activity.startActivity(intent);
                break;
            }
        }
    }

    public ActionClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
