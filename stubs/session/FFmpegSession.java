// Stand-in for FFmpegKit's FFmpegSession under a third name the code uses (completeCallback read as a field).
package session;

import r4.c_2;

public class FFmpegSession extends r4.b_2 {
    public final c_2 completeCallback;

    public FFmpegSession(String command, c_2 completeCallback) {
        super(command, completeCallback);
        this.completeCallback = completeCallback;
    }
}
