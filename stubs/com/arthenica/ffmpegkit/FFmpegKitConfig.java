// Stand-in for FFmpegKit's FFmpegKitConfig: the global statistics callback and the sync/async runners of a session.
package com.arthenica.ffmpegkit;

import android.util.Log;

import encoding.ProgressCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import r4.b_2;
import r4.c_2;

public class FFmpegKitConfig {
    /** global statistics callback (enableStatisticsCallback) */
    public static ProgressCallback g;

    // FFmpegKit runs at most 10 async sessions at once.
    private static final ExecutorService ASYNC = Executors.newFixedThreadPool(10, r -> {
        Thread t = new Thread(r, "ffmpeg-kit-async");
        t.setDaemon(true);
        return t;
    });

    private FFmpegKitConfig() {
    }

    /** ffmpegExecute: runs the session on the calling thread */
    public static void c(b_2 session) {
        session.execute();
    }

    /** asyncFFmpegExecute: runs the session on a worker thread, then its complete callback */
    public static void asyncFFmpegExecute(b_2 session) {
        ASYNC.execute(() -> {
            c(session);
            c_2 callback = session.getCompleteCallback();
            if (callback != null) {
                try {
                    callback.a(session);
                } catch (Exception e) {
                    Log.e("ffmpeg-kit", "Exception thrown inside session complete callback.", e);
                }
            }
        });
    }
}
