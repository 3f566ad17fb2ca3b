// Stand-in for Google Mobile Ads' internal logger (under the name the code uses): Logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class q90 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void h(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
