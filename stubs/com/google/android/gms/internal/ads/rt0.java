// Stand-in for Google Mobile Ads' internal player event with its time (under the name the code uses).
package com.google.android.gms.internal.ads;

public class rt0 {
    public final xk2 eventTime;
    public final t92 event;

    public rt0(xk2 eventTime, t92 event) {
        this.eventTime = eventTime;
        this.event = event;
    }
}
