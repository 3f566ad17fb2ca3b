package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

/** Short messages to the user and media-store notices about files the app wrote. */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRes(Context context, int messageRes) {
        showToast(context, messageRes);
    }

    public static void showMessage(Context context, int messageRes) {
        showToast(context, messageRes);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessageRes(Context context, int messageRes) {
        showToast(context, messageRes);
    }

    /** Tells the user where a new file was saved. */
    public static void notifyFileSaved(Context context, String path) {
        showToast(context, "Saved to " + path);
    }

    /** Asks the media store to index a file the app wrote. */
    @SuppressWarnings("deprecation")
    public static void refresh(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /** Two digits at least: 5 gives "05". */
    public static String twoDigits(long value) {
        return String.format(Locale.US, "%02d", value);
    }
}
