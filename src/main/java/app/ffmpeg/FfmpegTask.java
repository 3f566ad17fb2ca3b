/*
 * Holds the mutable state of one multi-item export. The output width, frame rate and speed are
 * fixed at construction. The other fields are working state: command argument lists, timestamps,
 * offset and volume maps keyed by timestamp, and the temporary file list. CommandListener reads
 * logTag, sets stopped, calls callback and runs deleteTempFiles when a session is cancelled or
 * fails.
 */
package app.ffmpeg;

import android.text.TextUtils;

import app.editvideo.EditVideoViewModel;
import model.EditVideoItem;
import app.util.OutputPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * State of one ffmpeg run over a list of items, including its temporary files.
 */
public final class FfmpegTask {
    public final EncodeCallback callback;
    public final ArrayList<EditVideoItem> items;
    public final int outputWidth;
    public final int frameRate;
    public final float speed;
    public boolean hasAudio;
    // Set by a cancelled or failed command so the export stops waiting for its group.
    public volatile boolean stopped;
    public String concatPath = "";
    public String listPath = "";
    public final String logTag = "FfmpegHelper";
    /**
     * A fixed path under OutputPaths.BASE_DIR, so every task points at the same file.
     */
    public final String dummyPath = OutputPaths.BASE_DIR + File.separator + "dummy.mp3";
    public ArrayList<EditVideoItem> pendingItems = new ArrayList<>();
    public final ArrayList<ArrayList<String>> commandArgs = new ArrayList<>();
    public final ArrayList<Long> timestamps = new ArrayList<>();
    public final HashMap<Long, Long> timeOffsetMap = new HashMap<>();
    public final HashMap<Long, Float> volumeMap = new HashMap<>();
    public String lastLog = "";
    public String outputPath = "";
    public final ArrayList<String> tempFiles = new ArrayList<>();
    public boolean isRunning;
    public int processedCount;
    public int totalCount;
    public String errorMessage = "";

    public FfmpegTask(ArrayList<EditVideoItem> items, int outputWidth, int frameRate, float speed, EditVideoViewModel callback) {
        ag.i_2.f(items, "items");
        // The list is kept by reference, not copied, so later changes by the caller are visible
        // here.
        this.items = items;
        this.outputWidth = outputWidth;
        this.frameRate = frameRate;
        this.speed = speed;
        this.callback = callback;
    }

    /**
     * Deletes all temporary files tracked for this task.
     */
    public final void deleteTempFiles() {
        // The list is not cleared afterwards, so the paths stay recorded and a second call simply
        // finds nothing left to delete.
        for (String i : this.tempFiles) {
            ag.i_2.e(i, "i");
            // TextUtils.isEmpty is true for null and for length zero, so such entries are skipped
            // before any File is built.
            if (!TextUtils.isEmpty(i)) {
                File fileDelete = new File(i);
                if (fileDelete.exists()) fileDelete.delete();
            }
        }
    }
}
