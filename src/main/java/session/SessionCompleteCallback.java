/*
 * Single-method callback invoked with the FFmpegSession once it completes.
 */
package session;

@FunctionalInterface
public interface SessionCompleteCallback {
    void onSessionComplete(FFmpegSession ffmpegSession);
}
