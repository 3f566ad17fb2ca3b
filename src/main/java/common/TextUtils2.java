package common;

import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Storage figures and sizes as text. INSTANCE also serves as the success consumer of a background
 * job whose result needs no handling.
 */
public final class TextUtils2 implements Consumer<Object> {
    public static final TextUtils2 INSTANCE = new TextUtils2();

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    @Override
    public void accept(Object result) {
    }

    /** Bytes in use on the data partition (total minus available). */
    public static long getUsedStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return (stat.getBlockCountLong() - stat.getAvailableBlocksLong()) * stat.getBlockSizeLong();
    }

    /** Size in the largest fitting unit with the given decimals, e.g. (2, 1536) gives "1.50 KB". */
    public static String formatSize(int decimals, long bytes) {
        double value = Math.max(bytes, 0L);
        int unit = 0;
        while (value >= 1024.0 && unit < UNITS.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%." + decimals + "f %s", value, UNITS[unit]);
    }
}
