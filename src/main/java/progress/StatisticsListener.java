package progress;

import app.ffmpeg.FfmpegTask;

import encoding.ProgressCallback;
import encoding.ProgressStats;

import java.util.Map;

/**
 * Export progress: each command of the export gets an equal share of 100, filled by the time it has
 * written over the time it is expected to give (timeOffsetMap). Only whole percentages that rise
 * and stay below 100 are reported.
 */
public final class StatisticsListener implements ProgressCallback {
    public final FfmpegTask task;
    public int lastPercent = -1;

    public StatisticsListener(FfmpegTask task) {
        this.task = task;
    }

    @Override
    public void onProgress(ProgressStats statistics) {
        Long expected = task.timeOffsetMap.get(statistics.sessionId);
        // Statistics can arrive before the session's length is stored, and a zero length has no
        // share to fill.
        if (expected == null || expected <= 0L || task.timestamps.isEmpty()) {
            return;
        }
        float share = 100.0f / task.timestamps.size();
        float done = Math.min(1.0f, (float) statistics.time / expected);
        task.volumeMap.put(statistics.sessionId, done * share);
        float total = 0.0f;
        for (Map.Entry<Long, Float> entry : task.volumeMap.entrySet()) {
            total += entry.getValue();
        }
        int percent = (int) total;
        if (percent > lastPercent && percent < 100) {
            lastPercent = percent;
            task.callback.onProgress(percent + "%");
        }
    }
}
