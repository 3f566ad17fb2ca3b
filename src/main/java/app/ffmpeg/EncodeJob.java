package app.ffmpeg;

import app.compress.CompressVideoViewModel;
import model.EditVideoItem;

public final class EncodeJob {
    public final EditVideoItem input;
    public final EncodeCallback callback;
    /** Output size chosen by CompressVideoCallable: the short side is the picked preset. */
    public long width;
    public long height;
    public long startTime;
    public long endTime;
    /**
     * Starts empty rather than null, so it can be read before any output exists.
     */
    public String outputPath = "";

    public EncodeJob(EditVideoItem input, int outWidth, int outHeight, CompressVideoViewModel callback) {
        this.input = input;
        this.callback = callback;
    }
}
