/*
 * Handles the end of the session for one image item, identified by its index into the task's
 * inputs. On success it points that item at outputPaths[index], sets its status to 1 and its
 * duration and end to 3000. The callback is told of success only when the shared counter reaches
 * the size of outputPathMap. Cancel and error only log and notify the callback; unlike
 * CommandListener, they set no flag and delete no files.
 */
package app.ffmpeg;

import java.util.concurrent.atomic.AtomicInteger;

import android.util.Log;

import model.EditVideoItem;

import java.util.ArrayList;

public final class ImageCommandListener implements r4.c_2 {
    public final int index;
    public final ImagesToVideoTask task;
    public final AtomicInteger currentCommand;

    public ImageCommandListener(int index, ImagesToVideoTask state, AtomicInteger currentCommand) {
        this.index = index;
        task = state;
        this.currentCommand = currentCommand;
    }

    @Override
    public final void a(r4.b_2 session) {
        String path;
        // A null session is ignored, as is an index past the end of inputs, so neither reaches the
        // callback.
        if (session != null) {
            ImagesToVideoTask state = task;
            int itemIndex = index;
            if (itemIndex >= state.inputs.size()) return;
            if (r4.g_2.a(session.j)) {
                Log.i(state.logTag, "Cancel");
                state.callback.onCancel();
            } else if (r4.g_2.b(session.j)) {
                AtomicInteger intRef = currentCommand;
                intRef.incrementAndGet();
                String tag = state.logTag;
                Log.i(tag, "current command: " + intRef.get());
                Log.i(tag, "command number: " + itemIndex);
                ArrayList<String> outputPaths = state.outputPaths;
                Log.i(tag, "output path: " + outputPaths.get(itemIndex));
                EditVideoItem editVideoItem = state.inputs.get(itemIndex);
                path = outputPaths.get(itemIndex);
                ag.i_2.e(path, "outputPaths[i]");
                editVideoItem.path = path;
                state.inputs.get(itemIndex).status = 1;
                // The new clip lasts 3 s (-t 3), so its range is the whole 3000 ms.
                editVideoItem.duration = 3000L;
                editVideoItem.end = 3000L;
                // Example: with three entries in outputPathMap, the third successful session
                // raises the counter to 3 and onSuccess is called with an empty path; cancelled or
                // failed sessions never add to the count.
                if (intRef.get() == state.outputPathMap.size()) {
                    state.callback.onSuccess("");
                }
            } else if (r4.g_2.b(session.j)) {
            } else {
                Log.i(state.logTag, "Error");
                state.callback.onError();
            }
        }
    }
}
