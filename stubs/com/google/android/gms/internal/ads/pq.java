// Stand-in for Google Mobile Ads' internal flag list (under the name the code uses).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class pq {
    /** initialise on a background thread */
    public static final fq A8 = new fq(Boolean.TRUE);
    /** forward media metadata events */
    public static final fq x1 = new fq(Boolean.FALSE);

    /** loads the flags: this stand-in keeps the defaults */
    public static void b(Context context) {
    }
}
