// Stand-in for FFmpegKit's FFmpegSession under a second name the code uses (sessionId read as a field).
package session;

import r4.c_2;

public class CommandSession extends r4.b_2 {
    public final long sessionId;

    public CommandSession(String command, c_2 completeCallback) {
        super(command, completeCallback);
        this.sessionId = a;
    }
}
