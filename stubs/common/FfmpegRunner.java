// Stand-in for FFmpegKit's FFmpegKit under a fourth name the code uses: executeAsync.
package common;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import r4.c_2;
import session.CommandSession;

public class FfmpegRunner {
    private FfmpegRunner() {
    }

    public static CommandSession runAsync(String command, c_2 completeCallback) {
        CommandSession session = new CommandSession(command, completeCallback);
        FFmpegKitConfig.asyncFFmpegExecute(session);
        return session;
    }
}
