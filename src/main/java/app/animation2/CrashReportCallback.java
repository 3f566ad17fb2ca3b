package app.animation2;

import android.util.Log;

import app.ffmpeg.ImagesToVideoTask;
import encoding.ProgressCallback;
import encoding.ProgressStats;
import runtime.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/*
import analytics.Refreshable;
import player.EditConstants;
import player.PlaybackContract;
import player.PlaybackState;
import tasks.Continuation;
import tasks.Task;
import util.MediaPicker;

import java.io.File;

import crashlytics.QueuedReport;
import crashlytics.ReportUploader;
import logging.CrashLog;
*/

/**
 * Kind only selects the onPicked branch. The other methods cast owner regardless of kind, so owner
 * must match the method being called.
 */
public final class CrashReportCallback implements AnimationStarter, ProgressCallback {
    // The roles of MediaPicker.PickCallback and Continuation (onPicked, then below) are lambdas of
    // ExoPlayer and Crashlytics merged into this class; nothing in the app makes them, onPicked
    // reads ExoPlayer's package-private PlaybackInfo (kind 3) or a Refreshable whose library can't
    // be told from its name, and then uses Crashlytics' report classes, which no registry serves,
    // so their text is kept out of the build.
    public final int kind;
    public final Object owner;

    public CrashReportCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /*
    @Override
    public final void onPicked(Object obj) {
        switch (this.kind) {
            case 3:
                PlaybackState this$0 = (PlaybackState) this.owner;
                PlaybackContract.EventListener listener = (PlaybackContract.EventListener) obj;
                int i = EditConstants.INITIAL_STATE;
                listener.onPlaybackErrorChanged(this$0.playbackError);
                return;
            default:
                ((Refreshable) obj).refresh();
                return;
        }
    }
    */

    @Override
    public final void onProgress(ProgressStats it) {
        ImagesToVideoTask this$0 = (ImagesToVideoTask) this.owner;
        Intrinsics.f(this$0, "this$0");
        HashMap<Long, Float> hashMap = this$0.volumeMap;
        long j = it.sessionId;
        HashMap<Long, Long> hashMap2 = this$0.timeMap;
        // Each session gets an equal share of 100. With four sessions, each share tops out at 25.
        float size = 100.0f / ((float) hashMap2.size());
        float f = (float) it.time;
        // A session id missing from timeMap yields null here.
        Long l = hashMap2.get(Long.valueOf(j));
        Intrinsics.c(l);
        // Stores this session's share scaled by its own total. Halfway through one of four
        // sessions stores 12.5.
        hashMap.put(Long.valueOf(j), f / ((float) l.longValue()) * size);
        // overall progress is the sum of every session's share
        float f2 = 0.0f;
        for (Map.Entry<Long, Float> entry : hashMap.entrySet()) {
            f2 += entry.getValue().floatValue();
        }
        int i = (int) f2;
        // Only whole percentages that rise strictly and stay below 100 are reported, so repeats
        // and 100% are dropped.
        if (i > this$0.currentIndex) {
            if (0 <= i && i < 100) {
                this$0.currentIndex = i;
                String progress = i + "%";
                this$0.callback.onProgress(progress);
            }
        }
    }

    @Override
    public final void onStart() {
        ViewAnimator viewAnimator = (ViewAnimator) this.owner;
        float alpha = viewAnimator.view.getAlpha();
        viewAnimator.setFloatValues(alpha, 0.0f);
        viewAnimator.setDuration(((long) (alpha * 150.0f)));
    }

    /*
    @Override
    public final Object then(Task downloadTask) {
        ReportUploader uploader = (ReportUploader) this.owner;
        uploader.getClass();
        if (downloadTask.m()) {
            QueuedReport report = (QueuedReport) downloadTask.j();
            CrashLog logger = CrashLog.INSTANCE;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File file = report.getReportFile();
            // A failed delete is only logged. The result stays TRUE because the report was
            // enqueued.
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            return Boolean.TRUE;
        }
        // On failure the method returns FALSE and leaves the report file in place.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", downloadTask.i());
        return Boolean.FALSE;
    }
*/
}
