/*
 * Routes a click to one of two actions picked by kind. Kind 0 shows an ad on an EditFragment and
 * then opens the file picker through OpenFilePicker. Any other kind pauses a VideoPlayerActivity
 * and has the media scanner index its current video, passing the result to ShareScanListener.
 */
package app.edit.listeners;

import android.media.MediaScannerConnection;
import android.view.View;

import app.player.callbacks.ShareScanListener;

import com.renlerio.screenrecorder.view.edit.EditFragment;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import filepicker.MediaItem;

public final class PlayerClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EditFragment fragment = (EditFragment) target;
                if (fragment.adReady) {
                    fragment.showAdThen(new OpenFilePicker(fragment));
                }
                break;
            }
            default: {
                VideoPlayerActivity activity = (VideoPlayerActivity) target;
                activity.pausePlayback();
                MediaItem item = activity.videoItem;
                // Without a video item only the pause happens and no scan is started.
                if (item != null) {
                    // The scan runs asynchronously, and ShareScanListener is called when it
                    // completes, with the path and content Uri.
                    MediaScannerConnection.scanFile(activity, new String[]{item.path}, new String[]{"video/*"},
                            new ShareScanListener(activity));
                }
                break;
            }
        }
    }

    public PlayerClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
