// Stand-in for Google Mobile Ads' internal SDK singletons (A.g.h = report an exception) (under the name the code uses).
package r8;

import android.util.Log;

public class r_2 {
    public static final r_2 A = new r_2();

    public final Reporter g = new Reporter();

    public static class Reporter {
        public void h(String where, Throwable t) {
            Log.w("Ads", where, t);
        }
    }
}
