/*
 * Two static one-call wrappers: one turns on StrictMode unbuffered-I/O detection, the other clears
 * a bitmap decode's preferred color space.
 */
package app.home;

import android.graphics.BitmapFactory;
import android.os.StrictMode;

public final class CompatUtils {
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }
}
