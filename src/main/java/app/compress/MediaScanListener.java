/*
 * Posts a video list refresh event on the default EventBus whenever a media scan completes,
 * ignoring the scanned path and uri.
 */
package app.compress;

import android.media.MediaScannerConnection;
import android.net.Uri;

import events.ListUpdateEvent;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ListUpdateEvent("update_list_video", "update_list_video"));
    }
}
