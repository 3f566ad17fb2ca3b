/*
 * Holds the shared state for turning image items into clips. The inputs list is kept by reference
 * and edited in place by ImageCommandListener. outputPaths is indexed like inputs, and the size of
 * outputPathMap sets how many successes finish the run.
 */
package app.ffmpeg;

import app.editvideo.EditVideoViewModel;
import model.EditVideoItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * State of one run that turns image items into videos.
 */
public final class ImagesToVideoTask {
    public final ArrayList<EditVideoItem> inputs;
    public final EncodeCallback callback;
    public final String logTag = "ImagesToVideosHelper";
    public final HashMap<Integer, String> outputPathMap = new HashMap<>();
    public final ArrayList<String> outputPaths = new ArrayList<>();
    public final HashMap<Long, Long> timeMap = new HashMap<>();
    public final HashMap<Long, Float> volumeMap = new HashMap<>();
    public int currentIndex = -1;

    public ImagesToVideoTask(ArrayList<EditVideoItem> items, EditVideoViewModel callback) {
        ag.i_2.f(items, "items");
        this.inputs = items;
        this.callback = callback;
    }
}
