package filepicker;

import java.util.Calendar;

/**
 * One video or image as the lists, pickers, players and dialogs pass it around. It travels through
 * Gson in Intent extras ("item", "items"), so every field is a plain value: the path is a String and
 * the uri is derived from it.
 */
public final class MediaItem {
    public long id;
    public String path;
    /** Length in ms; 0 for an image. */
    public long duration;
    public int width;
    public int height;
    /** File size in bytes. */
    public long size;
    /** Date the file was last modified. */
    public Calendar calendar;
    /** 1 video, 2 image. */
    public int type;
    /** Position of the item in the list it was loaded into. */
    public int position;
    /** Rotation in degrees; 0 unless known. */
    public int rotation;
    /** Order in which the item was picked; 0 while not picked. */
    public int selectedOrder;

    /**
     * The last argument is the mask of the arguments left at their default value (bit 2: duration
     * 0, bit 8: position 0, bit 9: rotation 0); the callers pass those values in the slots anyway.
     */
    public MediaItem(long id, String path, long duration, int width, int height, long size,
            Calendar calendar, int type, int position, int defaults) {
        this.id = id;
        this.path = path;
        this.duration = (defaults & 4) != 0 ? 0L : duration;
        this.width = width;
        this.height = height;
        this.size = size;
        this.calendar = calendar;
        this.type = type;
        this.position = (defaults & 256) != 0 ? 0 : position;
    }

    /** Uri of the file, for players and image loaders. */
    public android.net.Uri getUri() {
        return android.net.Uri.fromFile(new java.io.File(path));
    }

    @Override
    public String toString() {
        return "MediaItem(id=" + id + ", path=" + path + ", duration=" + duration + ", width=" + width
                + ", height=" + height + ", size=" + size + ", type=" + type + ", position=" + position + ", rotation=" + rotation
                + ", selectedOrder=" + selectedOrder + ")";
    }
}
