// Stand-in for FFmpegKit's FFmpegKit under a second name the code uses: cancel.
package aa;

public class j0_2 {
    private j0_2() {
    }

    /** cancel */
    public static void i() {
        common.j0_2.i();
    }
}
