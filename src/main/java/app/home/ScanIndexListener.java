/*
 * Media-scanner callback that parses the media-store id from the scanned uri and writes it into
 * the fragment's video at a fixed list position.
 */
package app.home;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renlerio.screenrecorder.view.home.HomeFragment;

public final class ScanIndexListener
implements MediaScannerConnection.OnScanCompletedListener {
    public final HomeFragment fragment;
    public final int index;

    public ScanIndexListener(HomeFragment homeFragment, int index) {
        this.fragment = homeFragment;
        this.index = index;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        HomeFragment homeFragment = fragment;
        runtime.Checks.checkNotNullParameter(homeFragment, "this$0");
        runtime.Checks.checkNotNullExpressionValue(uri, "uri");
        Number parseId = utils.FileUtils.parseId(uri);
        if (parseId != null) {
            // index is captured at construction and refers to the list position at that time; a
            // uri with no parseable id leaves the old id unchanged.
            homeFragment.videos.get(index).id = parseId.longValue();
        }
    }
}
