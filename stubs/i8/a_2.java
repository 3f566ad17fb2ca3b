// Alias: stands for com.google.android.exoplayer2.util.Assertions (exoplayer-common); b is
// checkArgument, e is checkState.
package i8;

import com.google.android.exoplayer2.util.Assertions;

public final class a_2 {
    private a_2() {
    }

    /** checkArgument(boolean) */
    public static void b(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /** checkState(boolean) */
    public static void e(boolean expression) {
        Assertions.checkState(expression);
    }
}
