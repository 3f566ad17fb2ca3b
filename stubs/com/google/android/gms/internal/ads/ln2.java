// Stand-in for Google Mobile Ads' internal DRM session event dispatcher (a = window index, b = period id, c = listeners) (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArrayList;

public class ln2 {
    public final int a;
    public final op2 b;
    public final CopyOnWriteArrayList<mn2> c;

    public ln2(CopyOnWriteArrayList<mn2> listeners, int windowIndex, op2 periodId) {
        this.c = listeners;
        this.a = windowIndex;
        this.b = periodId;
    }
}
