/*
 * Handles the end of one command session in a multi-command run, choosing a branch by session.j.
 * The cancel branch and the fallback error branch both set the task's stopped flag, notify its
 * callback and delete its temporary files. The success branch only increments the shared counter
 * and logs it beside the fixed commandNumber.
 */
package app.ffmpeg;

import java.util.concurrent.atomic.AtomicInteger;

import android.util.Log;

public final class CommandListener implements r4.c_2 {
    public final FfmpegTask task;
    public final AtomicInteger currentCommand;
    public final int commandNumber;

    public CommandListener(FfmpegTask state, AtomicInteger currentCommand, int commandNumber) {
        task = state;
        this.currentCommand = currentCommand;
        this.commandNumber = commandNumber;
    }

    @Override
    public final void a(r4.b_2 session) {
        FfmpegTask state = task;
        ag.i_2.f(state, "this$0");
        AtomicInteger intRef = currentCommand;
        ag.i_2.f(intRef, "$currentCommand");
        if (r4.g_2.a(session.j)) {
            Log.i(state.logTag, "Cancel");
            state.stopped = true;
            state.callback.onCancel();
            state.deleteTempFiles();
        } else if (r4.g_2.b(session.j)) {
            // The counter is an AtomicInteger held by reference, so every listener given the same
            // instance adds to one total.
            intRef.incrementAndGet();
            String str = state.logTag;
            Log.i(str, "current command: " + intRef.get());
            Log.i(str, "command number: " + this.commandNumber);
        } else if (r4.g_2.b(session.j)) {
        } else {
            Log.i(state.logTag, "Error");
            state.stopped = true;
            state.callback.onError();
            state.deleteTempFiles();
        }
    }
}
