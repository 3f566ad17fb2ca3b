// Alias: stands for com.google.android.exoplayer2.MediaItem (exoplayer-common); b is fromUri(String).
package j6;

import com.google.android.exoplayer2.MediaItem;

public final class s0_2 {
    private s0_2() {
    }

    /** MediaItem.fromUri(String) */
    public static MediaItem b(String uri) {
        return MediaItem.fromUri(uri);
    }
}
