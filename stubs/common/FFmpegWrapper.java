// Stand-in for FFmpegKit's FFmpegKit under a third name the code uses: cancel.
package common;

public class FFmpegWrapper {
    private FFmpegWrapper() {
    }

    public static void cancel() {
        j0_2.i();
    }
}
