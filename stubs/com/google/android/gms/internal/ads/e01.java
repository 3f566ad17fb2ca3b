// Stand-in for Google Mobile Ads' internal ad loader (c.s = report a message) (under the name the code uses).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class e01 {
    public final Listener c = new Listener();

    public static class Listener {
        public void s(String message) {
            Log.i("Ads", message);
        }
    }
}
