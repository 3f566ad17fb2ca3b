package app.base;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

/**
 * A base service class that provides utility methods for checking the foreground state
 * and closing system dialogs.
 *
 * <p>This class should be extended by other services within the app to reuse shared logic.</p>
 */
public abstract class BaseService extends Service {

    /**
     * Checks if the application is currently in the background.
     *
     * <p>This is determined by checking the app's importance level via
     * {@link ActivityManager.RunningAppProcessInfo}. If the importance level
     * is not {@link ActivityManager.RunningAppProcessInfo#IMPORTANCE_FOREGROUND},
     * the app is considered to be in the background.</p>
     *
     * @return {@code true} if the app is in the background; {@code false} if it is in the foreground.
     */
    public static boolean isInBackground() {
        final boolean inBackgroundNow;

        ActivityManager.RunningAppProcessInfo myProcess
                = new ActivityManager.RunningAppProcessInfo();

        // Fills myProcess with the state of the calling process only.
        ActivityManager.getMyMemoryState(myProcess);
        // Only IMPORTANCE_FOREGROUND (100) counts as foreground. A foreground service (125) or a
        // visible process (200) is reported as background.
        inBackgroundNow = myProcess.importance
                != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        Log.i("BaseService", "Is in background: " + inBackgroundNow);
        return inBackgroundNow;
    }

    /**
     * Sends a broadcast intent to close system dialogs.
     *
     * <p>Only sent on versions below {@link Build.VERSION_CODES#S} (Android 12).</p>
     */
    public final void closeSystemDialogs() {
        // From Android 12 the platform restricts this broadcast for ordinary apps, so it is sent
        // only on earlier versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            sendBroadcast(closeDialog);
        }
    }
}
