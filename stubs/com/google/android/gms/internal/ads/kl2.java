// Stand-in for Google Mobile Ads' internal player analytics collector (K = current event time, H = send event) (under the name the code uses).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class kl2 {
    public xk2 K() {
        return new xk2();
    }

    public void H(xk2 eventTime, int eventId, Object event) {
        Log.d("Ads", "player event " + eventId);
    }
}
