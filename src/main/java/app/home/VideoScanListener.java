/*
 * Media-scanner callback that stores the id parsed from the scanned uri in the MediaItem it was
 * built with. Unlike ScanIndexListener, it updates the item directly instead of looking it up by
 * position.
 */
package app.home;

import android.media.MediaScannerConnection;
import android.net.Uri;

import filepicker.MediaItem;

public final class VideoScanListener
implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaItem video;

    public VideoScanListener(MediaItem mediaItem) {
        this.video = mediaItem;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        MediaItem mediaItem = video;
        runtime.Checks.checkNotNullParameter(mediaItem, "$video");
        runtime.Checks.checkNotNullExpressionValue(uri, "uri");
        Number parseId = utils.FileUtils.parseId(uri);
        // A uri with no parseable id leaves the earlier id in place.
        if (parseId != null) {
            mediaItem.id = parseId.longValue();
        }
    }
}
