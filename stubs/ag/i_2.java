// Alias: stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib); each member hands on to it under the name the code uses.
package ag;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 extends ag.Intrinsics {
    private i_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object object) {
        Intrinsics.checkNotNull(object);
    }
}
