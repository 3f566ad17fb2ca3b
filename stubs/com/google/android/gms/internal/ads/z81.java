// Stand-in for Google Mobile Ads' internal utilities (a = SDK level, d = null-safe equals) (under the name the code uses).
package com.google.android.gms.internal.ads;

import android.os.Build;
import java.util.Objects;

public final class z81 {
    public static final int a = Build.VERSION.SDK_INT;

    private z81() {
    }

    public static boolean d(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
