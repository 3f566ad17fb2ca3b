package app.nav.bottom;

import common.g0_2;

import java.util.ArrayList;

public final class MediaConstants {
    /**
     * The union of storagePermissions and audioPermissions; change all three together.
     */
    public static final String[] mediaPermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"
    };
    public static final String[] storagePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    public static final String[] audioPermissions = new String[]{
            "android.permission.RECORD_AUDIO"
    };
    public static final ArrayList<Integer> speedOptions = g0_2.d(new Integer[]{0, 3, 5, 10});
    public static final ArrayList<Integer> videoHeights;

    static {
        // The extension lists are built but not kept.
        g0_2.d(new String[]{".mp4", ".mkv", ".mpeg", ".mov", ".wmv", ".webm", ".avi", ".flv"});
        g0_2.d(new String[]{".png", ".jpg", ".jpeg"});
        // Listed from highest to lowest, so index 0 is 1080.
        videoHeights = g0_2.d(new Integer[]{1080, 720, 480, 360, 240});
    }
}
