// Stand-in for FFmpegKit's StatisticsCallback (under the name the code uses).
package encoding;

public interface ProgressCallback {
    /** apply */
    void onProgress(ProgressStats stats);
}
