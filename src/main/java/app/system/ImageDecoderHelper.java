/*
 * Static wrapper that makes an ImageDecoder allocate decoded pixels in software memory.
 */
package app.system;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
    public static void setSoftwareAllocatorOnly(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
