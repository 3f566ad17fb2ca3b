package app.util;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Time texts: clock times for players and sliders, durations that FFmpeg also reads (-ss/-to),
 * time stamps for file names, and MediaStore dates.
 */
public final class TimeFormatter {
    /** The patterns used here; callers read this list under several names. */
    public static final List<String> formats = Collections.unmodifiableList(
            Arrays.asList("mm:ss", "HH:mm:ss", "HH:mm:ss.SSS", "yyyyMMdd_HHmmss"));
    public static final List<String> names = formats;
    public static final List<String> units = formats;
    public static final List<String> stringList = formats;
    public static final List<String> LABELS = formats;

    private TimeFormatter() {
    }

    /** Clock text of a time in ms: "mm:ss", or "H:mm:ss" from one hour on. */
    public static String format(long ms) {
        long seconds = Math.max(ms, 0L) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds / 60L % 60L;
        long secs = seconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    public static String formatTime(long ms) {
        return format(ms);
    }

    /**
     * Duration text of a time in ms, "HH:MM:SS", with ".mmm" added when there is a part of a
     * second; FFmpeg reads both forms as a time.
     */
    public static String formatDuration(long ms) {
        long value = Math.max(ms, 0L);
        long seconds = value / 1000L;
        String text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
        long millis = value % 1000L;
        return millis == 0L ? text : text + String.format(Locale.US, ".%03d", millis);
    }

    /** Time stamp for file names, e.g. 20240131_235959. */
    public static String timestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static String currentTimestamp() {
        return timestamp();
    }

    /** Calendar of a MediaStore date (seconds since the epoch). */
    public static Calendar toCalendar(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000L);
        return calendar;
    }
}
