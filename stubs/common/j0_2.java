// Stand-in for FFmpegKit's FFmpegKit (under the name the code uses): execute, executeAsync, cancel.
package common;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import r4.b_2;
import r4.c_2;

public class j0_2 {
    private j0_2() {
    }

    /** execute: blocks until ffmpeg ends */
    public static b_2 l(String command) {
        b_2 session = new b_2(command, null);
        FFmpegKitConfig.c(session);
        return session;
    }

    /** executeAsync: returns at once; the callback gets the session when it ends */
    public static b_2 m(String command, c_2 completeCallback) {
        b_2 session = new b_2(command, completeCallback);
        FFmpegKitConfig.asyncFFmpegExecute(session);
        return session;
    }

    /** cancel: ends every running session with 255 */
    public static void i() {
        b_2.cancelAll();
    }
}
