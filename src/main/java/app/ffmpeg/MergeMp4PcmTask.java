/*
 * Holds the inputs and working state for combining an MP4 file with a PCM file. It keeps both
 * source paths, the deleteSource flag, durationUs, output and temporary paths, collected log lines
 * and two progress percentages. The ScreenRecorder passed in is stored as the EncodeCallback.
 */
package app.ffmpeg;

import app.recorder.ScreenRecorder;

import java.util.ArrayList;

public final class MergeMp4PcmTask {
    public final String mp4Path;
    public final String pcmPath;
    public final boolean deleteSource;
    public final long durationUs;
    public final EncodeCallback callback;
    public final String logTag = "MergeMp4AndPcmHelper";
    public String outputPath = "";
    public String tempPath = "";
    public final ArrayList<String> tempFiles = new ArrayList<>();
    public final ArrayList<String> logLines = new ArrayList<>();
    public int lastPercent;
    public int progressPercent;

    public MergeMp4PcmTask(String mp4InputPath, String pcmInputPath, boolean deleteSource, long durationUs, ScreenRecorder callback) {
        ag.i_2.f(mp4InputPath, "mp4InputPath");
        ag.i_2.f(pcmInputPath, "pcmInputPath");
        this.mp4Path = mp4InputPath;
        this.pcmPath = pcmInputPath;
        this.deleteSource = deleteSource;
        this.durationUs = durationUs;
        this.callback = callback;
    }
}
