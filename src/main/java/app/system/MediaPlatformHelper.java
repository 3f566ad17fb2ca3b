/*
 * Two static wrappers: one makes an ImageDecoder use software allocation, the other reads the
 * music stream's minimum volume.
 */
package app.system;

import android.graphics.ImageDecoder;
import android.media.AudioManager;

public final class MediaPlatformHelper {
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static int getMinVolume(AudioManager manager) {
        // Always queries STREAM_MUSIC, whatever stream the caller is using.
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}
