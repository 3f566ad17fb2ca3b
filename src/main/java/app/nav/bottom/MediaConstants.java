package app.nav.bottom;

import android.os.Build;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class MediaConstants {
    /**
     * The union of storagePermissions and audioPermissions; change all three together. From API 33
     * the media read permissions replace READ/WRITE_EXTERNAL_STORAGE, which are never granted there.
     */
    public static final String[] mediaPermissions = Build.VERSION.SDK_INT >= 33 ? new String[]{
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.RECORD_AUDIO"
    } : new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"
    };
    public static final String[] storagePermissions = Build.VERSION.SDK_INT >= 33 ? new String[]{
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_IMAGES"
    } : new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    public static final String[] audioPermissions = new String[]{
            "android.permission.RECORD_AUDIO"
    };
    /**
     * The name the storage screen's listeners use for mediaPermissions.
     */
    public static final String[] PERMISSIONS = mediaPermissions;
    public static final ArrayList<Integer> speedOptions = CollectionsKt.arrayListOf(new Integer[]{0, 3, 5, 10});
    public static final ArrayList<Integer> videoHeights;

    static {
        // The extension lists are built but not kept.
        CollectionsKt.arrayListOf(new String[]{".mp4", ".mkv", ".mpeg", ".mov", ".wmv", ".webm", ".avi", ".flv"});
        CollectionsKt.arrayListOf(new String[]{".png", ".jpg", ".jpeg"});
        // Listed from highest to lowest, so index 0 is 1080.
        videoHeights = CollectionsKt.arrayListOf(new Integer[]{1080, 720, 480, 360, 240});
    }
}
