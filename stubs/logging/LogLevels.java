// Stand-in for FFmpegKit's Level (under the name the code uses): the name of an ffmpeg log level.
package logging;

public class LogLevels {
    private LogLevels() {
    }

    public static String nameOf(int level) {
        switch (level) {
            case -16: return "AV_LOG_STDERR";
            case -8: return "AV_LOG_QUIET";
            case 0: return "AV_LOG_PANIC";
            case 8: return "AV_LOG_FATAL";
            case 16: return "AV_LOG_ERROR";
            case 24: return "AV_LOG_WARNING";
            case 32: return "AV_LOG_INFO";
            case 40: return "AV_LOG_VERBOSE";
            case 48: return "AV_LOG_DEBUG";
            case 56: return "AV_LOG_TRACE";
            default: return String.valueOf(level);
        }
    }
}
