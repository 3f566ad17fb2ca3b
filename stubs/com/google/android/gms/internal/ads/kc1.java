// Stand-in for Google Mobile Ads' internal ad listener owner (B.d.c.g = report an ad error) (under the name the code uses).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class kc1 {
    public final Loader B = new Loader();

    public static class Loader {
        public final Dispatcher d = new Dispatcher();
    }

    public static class Dispatcher {
        public final Listener c = new Listener();
    }

    public static class Listener {
        public void g(Object errorDetails) {
            Log.w("Ads", String.valueOf(errorDetails));
        }
    }
}
