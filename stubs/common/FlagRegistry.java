// Stand-in for Google Analytics measurement's internal flag registry under the name the code uses:
// flags is the flag holder (the stand-in com.google.android.gms.internal.measurement.fb_2).
package common;

import com.google.android.gms.internal.measurement.fb_2;

public final class FlagRegistry {
    public static final fb_2 flags = fb_2.y;

    private FlagRegistry() {
    }
}
