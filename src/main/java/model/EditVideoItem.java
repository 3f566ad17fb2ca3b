package model;

/**
 * One clip of the video editor and the compress screen. It travels through Gson (extras and the
 * view models' saved lists), so every field is a plain value. The range start..end (ms in the
 * source) is what trim/cut/split change and what the export cuts.
 */
public final class EditVideoItem {
    public String path;
    /** Length of the source in ms. */
    public long duration;
    public long start;
    public long end;
    public int width;
    public int height;
    /** File size in bytes. */
    public long size;
    public boolean hasAudio;
    /** Rotation in degrees. */
    public int rotation;
    /** 1 video, 2 image. */
    public int type = 1;
    /** 1 ready, 2 an image still to be turned into a clip. */
    public int status = 1;
    public boolean selected;
    /** Volume in percent. */
    public int volume = 100;

    public EditVideoItem(String path, long duration, long end, int width, int height, long size,
            boolean hasAudio, int rotation) {
        this.path = path;
        this.duration = duration;
        this.end = end;
        this.width = width;
        this.height = height;
        this.size = size;
        this.hasAudio = hasAudio;
        this.rotation = rotation;
    }

    /** The source for players and image loaders (the path serves both). */
    public String getUri() {
        return path;
    }

    @Override
    public String toString() {
        return "EditVideoItem(path=" + path + ", duration=" + duration + ", start=" + start + ", end=" + end
                + ", width=" + width + ", height=" + height + ", size=" + size + ", hasAudio=" + hasAudio
                + ", rotation=" + rotation + ", type=" + type + ", status=" + status + ", selected=" + selected
                + ", volume=" + volume + ")";
    }
}
