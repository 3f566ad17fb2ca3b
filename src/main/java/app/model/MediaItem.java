package app.model;

import java.io.File;

/**
 * One row of a MediaStore query as MediaScanner and the scan listeners read it: the file, its id
 * and what the store knows about it. The lists turn it into a filepicker.MediaItem.
 */
public final class MediaItem {
    public final long id;
    public final File file;
    /** Length in ms; 0 for an image. */
    public final long duration;
    public final int width;
    public final int height;
    /** File size in bytes. */
    public final long size;
    /** MediaStore DATE_MODIFIED, in seconds. */
    public final long dateModified;
    /** 1 video, 2 image. */
    public final int type;

    public MediaItem(long id, File file, long duration, int width, int height, long size,
            long dateModified, int type) {
        this.id = id;
        this.file = file;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.size = size;
        this.dateModified = dateModified;
        this.type = type;
    }

    /** An image row: no duration, type 2. */
    public MediaItem(long id, File file, int width, int height, long size, long dateModified) {
        this(id, file, 0L, width, height, size, dateModified, 2);
    }

    @Override
    public String toString() {
        return "MediaItem(id=" + id + ", file=" + file + ", duration=" + duration + ", width=" + width
                + ", height=" + height + ", size=" + size + ", dateModified=" + dateModified
                + ", type=" + type + ")";
    }
}
