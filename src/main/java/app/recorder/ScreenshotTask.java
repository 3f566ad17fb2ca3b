/*
 * Grabs one PNG frame from near the start of a recorded video with a single FFmpeg command. It
 * reports the screenshot path or an error through the service's ScreenshotCallback.
 */
package app.recorder;

import common.j0_2;

import android.util.Log;

import com.renlerio.screenrecorder.service.record.ScreenRecordService;
import com.renlerio.screenrecorder.service.record.ScreenRecordService.ScreenshotCallback;

import java.io.File;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Ref;

import app.util.OutputPaths;
import app.util.TimeFormatter;

public final class ScreenshotTask implements Callable
{
    public final String filePath;
    public final Ref.IntRef duration;
    public final ScreenRecordService service;

    public ScreenshotTask(String filePath, Ref.IntRef duration, ScreenRecordService service) {
        this.filePath = filePath;
        this.duration = duration;
        this.service = service;
    }

    @Override
    public final Object call() {
        String inputPath = filePath;
        Ref.IntRef videoDuration = duration;
        ScreenRecordService service = this.service;

        ScreenshotCallback callback = new ScreenshotCallback(service, inputPath);
        // frame time in ms, rounded down to 100 ms and kept below one second
        int duration = videoDuration.element / 100 * 100;
        if (duration > 1000) {
            duration = 1000;
        }
        if (duration >= 100) {
            duration -= 100;
        }
        int endSec = duration / 1000;
        int endMs = duration % 1000;

        String outputPath = OutputPaths.screenshotDir + File.separator
                + "Screenshot_" + TimeFormatter.timestamp() + ".png";
        // -update true with -frames:v 1 writes a single image to outputPath.
        String ss = new StringBuilder("-ss ")
                .append(endSec).append('.').append(endMs)
                .append(" -i \"").append(inputPath)
                .append("\" -update true -frames:v 1 \"")
                .append(outputPath).append('\"').toString();
        Log.i("FfmpegUtil", "Screenshot from video: " + ss);
        r4.b_2 session = j0_2.l(ss);
        // When the first r4.g_2 check on session.j is true, neither callback is called.
        if(!r4.g_2.a(session.j)) {
            if(!r4.g_2.b(session.j)) {
                callback.onError();
            } else {
                callback.onSuccess(outputPath);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
