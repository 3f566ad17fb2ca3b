// Stand-in for Google Mobile Ads' internal media source event dispatcher (a = window index, b = period id, c = listeners) (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class vp2 {
    public final int a;
    public final op2 b;
    public final CopyOnWriteArrayList<wp2> c;

    public vp2(CopyOnWriteArrayList<wp2> listeners, int windowIndex, op2 periodId) {
        this.c = listeners;
        this.a = windowIndex;
        this.b = periodId;
    }

    public void e(hp2 info, mi data) {
        for (wp2 l : c) {
            l.a(a, b, info, data);
        }
    }

    public void c(hp2 info, mi data) {
        for (wp2 l : c) {
            l.b(a, b, info, data);
        }
    }

    public void b(hp2 info, mi data) {
        for (wp2 l : c) {
            l.c(a, b, info, data);
        }
    }

    public void d(hp2 info, mi data, IOException error, boolean wasCanceled) {
        for (wp2 l : c) {
            l.s(a, b, info, data, error, wasCanceled);
        }
    }

    public void a(mi data) {
        for (wp2 l : c) {
            l.w(a, b, data);
        }
    }
}
