/*
 * When a media scan completes, posts an update_list_video ListUpdateEvent on the default EventBus
 * and ignores the scanned path and URI.
 */
package app.editvideo;

import android.media.MediaScannerConnection;
import android.net.Uri;

import events.ListUpdateEvent;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ListUpdateEvent("update_list_video", "update_list_video"));
    }
}
