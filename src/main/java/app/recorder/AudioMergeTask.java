/*
 * Turns a recording's raw PCM audio into an AAC file and puts it into the recorded mp4 with two
 * FFmpeg command strings run in order, then deletes the intermediate files. The commands are
 * queued in task.tempFiles and the files to remove in task.logLines, both on a MergeMp4PcmTask.
 * The task's callback reports the start, then success, cancel or error.
 */
package app.recorder;

import common.j0_2;

import android.text.TextUtils;
import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.Callable;

import app.ffmpeg.EncodeCallback;
import app.ffmpeg.FfmpegLogCallback;
import app.ffmpeg.MergeMp4PcmTask;
import app.util.OutputPaths;
import app.util.TimeFormatter;

public final class AudioMergeTask implements Callable
{
    public final ScreenRecorder recorder;
    public final long startTime;

    public AudioMergeTask(ScreenRecorder recorder, long startTime) {
        this.recorder = recorder;
        this.startTime = startTime;
    }

    @Override
    public final Object call() {
        long startTime = this.startTime;
        ScreenRecorder recorder = this.recorder;

        MergeMp4PcmTask task = new MergeMp4PcmTask(recorder.outputPath,
                recorder.pcmPath, recorder.audioEnabled, startTime, recorder);
        EncodeCallback callback = task.callback;
        callback.onStart();

        // The AAC gets a fresh timestamp name in the audio folder. The merge command below reads
        // this path, so the conversion must stay first in the queue.
        task.outputPath = OutputPaths.audioDir + File.separator + TimeFormatter.timestamp() + ".aac";
        task.logLines.add(task.pcmPath);
        task.logLines.add(task.outputPath);
        task.logLines.add(task.mp4Path);
        // The PCM input has no header, so its layout is given here: signed 16-bit little-endian
        // samples, 44100 Hz, two channels.
        String convertCommand = "-f s16le -ar 44100 -ac 2 -i \"" + task.pcmPath
                + "\" -preset ultrafast \"" + task.outputPath + "\"";
        Log.i("FfmpegUtil", "Convert pcm to aac: " + convertCommand);
        task.tempFiles.add(convertCommand);

        task.tempPath = OutputPaths.videoDir + File.separator + TimeFormatter.timestamp() + ".mp4";
        String mergeCommand;
        if (task.deleteSource) {
            // mix the video's own audio track with the converted audio
            mergeCommand = "-i \"" + task.mp4Path + "\" -i \"" + task.outputPath
                    + "\" -filter_complex [0:a][1:a]amerge=inputs=2[a] -map 0:v -map [a] -c:v copy -ac 2 -shortest -preset ultrafast \""
                    + task.tempPath + '"';
        } else {
            // Takes the video from the first input and the only audio from the AAC, and copies the
            // video stream without re-encoding it.
            mergeCommand = "-i \"" + task.mp4Path + "\" -i \"" + task.outputPath
                    + "\" -c:v copy -map 0:v:0 -map 1:a:0 -preset ultrafast \""
                    + task.tempPath + '"';
        }
        Log.i("FfmpegUtil", "Add audio to video: " + mergeCommand);
        task.tempFiles.add(mergeCommand);

        FFmpegKitConfig.g = new FfmpegLogCallback(0, task);

        // Runs the commands in queue order and stops at the first one whose result fails either
        // r4.g_2 check, so the merge never runs after a failed conversion. progressPercent gets
        // the index of the running command, 0 or 1.
        boolean completed = true;
        int size = task.tempFiles.size();
        for (int i = 0; i < size; i++) {
            task.progressPercent = i;
            r4.b_2 session = j0_2.l(task.tempFiles.get(i));
            if (r4.g_2.a(session.j)) {
                callback.onCancel();
                completed = false;
                break;
            }
            if (!r4.g_2.b(session.j)) {
                callback.onError();
                completed = false;
                break;
            }
        }
        if (completed) {
            callback.onSuccess(task.tempPath);
        }
        // cleanup runs on every outcome, so the PCM and the AAC are deleted even after a failure;
        // the source mp4 is deleted only when the merge completed; null or empty paths are skipped
        Iterator it = task.logLines.iterator();
        while(true)
        {
            if(!it.hasNext())
                return kotlin.Unit.INSTANCE;
            String i = (String)it.next();
            if(!TextUtils.isEmpty(i) && (completed || !i.equals(task.mp4Path)))
            {
                File tempFile = new File(i);
                if(tempFile.exists())
                    tempFile.delete();
            }
        }
    }
}
