/*
 * Chooses the video size for a screen recording: the display's real pixel size, shrunk where
 * needed to fit the device's high-quality camcorder profile while keeping the screen's aspect
 * ratio. context must be set before computeRecordSize is called.
 */
package app.recorder;

import android.content.Context;
import android.content.res.Configuration;
import android.media.CamcorderProfile;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class ScreenSizeHelper {
    public Context context;

    public ScreenSizeHelper() {
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
    }

    public final Size computeRecordSize() {
        DisplayMetrics metrics = new DisplayMetrics();

        WindowManager wm = (WindowManager) context.getSystemService("window");
        wm.getDefaultDisplay().getRealMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Configuration config = context.getResources().getConfiguration();
        boolean landscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;

        // With no profile, both dimensions become -1 and the full screen size is used.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        int videoWidth = profile != null ? profile.videoFrameWidth : -1;
        int videoHeight = profile != null ? profile.videoFrameHeight : -1;

        width = width * 100 / 100;
        height = height * 100 / 100;
        if (videoWidth == -1 && videoHeight == -1) {
            return new Size(width, height);
        }
        // When the screen is not landscape, the profile's width and height are swapped so they
        // line up with the screen's axes. If the screen already fits, it is returned unchanged.
        int outVideoWidth = landscape ? videoWidth : videoHeight;
        int outVideoHeight = landscape ? videoHeight : videoWidth;
        if (outVideoWidth >= width && outVideoHeight >= height)
            return new Size(width, height);

        // fit inside the profile's frame size while keeping the screen's aspect ratio
        if (landscape) {
            int scaledWidth = width * outVideoHeight / height;
            if (scaledWidth <= outVideoWidth) outVideoWidth = scaledWidth;
            else outVideoHeight = height * outVideoWidth / width;
        } else {
            // Example: a 1080x2400 portrait screen with a 1920x1080 profile gives limits of
            // 1080x1920. scaledHeight is 2400, which exceeds 1920, so the width becomes
            // 1080*1920/2400 = 864 and the result is 864x1920. Integer division truncates.
            int scaledHeight = height * outVideoWidth / width;
            if (scaledHeight <= outVideoHeight) outVideoHeight = scaledHeight;
            else outVideoWidth = width * outVideoHeight / height;
        }
        return new Size(outVideoWidth, outVideoHeight);
    }

    public static final class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
