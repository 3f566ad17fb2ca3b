// Stand-in for FFmpegKit's Statistics (under the name the code uses): session id and the output time in ms from ffmpeg's "time=".
package encoding;

public class ProgressStats {
    public final long sessionId;
    public final double time;

    public ProgressStats(long sessionId, double time) {
        this.sessionId = sessionId;
        this.time = time;
    }
}
