/*
 * Static wrapper that sets an ImageDecoder's memory size policy to the low-RAM policy.
 */
package app.system;

import android.graphics.ImageDecoder;

public final class ImageDecoderMemoryHelper {
    public static void useDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
