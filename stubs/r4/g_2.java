// Stand-in for FFmpegKit's ReturnCode (under the name the code uses): the exit code of ffmpeg, 0 success, 255 cancel.
package r4;

public class g_2 {
    static final int SUCCESS = 0;
    static final int CANCEL = 255;

    private final int value;

    g_2(int value) {
        this.value = value;
    }

    /** isCancel */
    public static boolean a(g_2 returnCode) {
        return returnCode != null && returnCode.value == CANCEL;
    }

    /** isSuccess */
    public static boolean b(g_2 returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
