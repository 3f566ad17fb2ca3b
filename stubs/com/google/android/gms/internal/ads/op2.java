// Stand-in for Google Mobile Ads' internal media period id (a = period uid, d = window sequence number, b = copy with another period uid) (under the name the code uses).
package com.google.android.gms.internal.ads;

public class op2 {
    public final Object a;
    public final long d;

    public op2(Object a, long d) {
        this.a = a;
        this.d = d;
    }

    public op2 b(Object periodUid) {
        return a.equals(periodUid) ? this : new op2(periodUid, d);
    }
}
