// Stand-in for Google Mobile Ads' internal mediation ad source: its adapter holds the ad component in b.y (under the name the code uses).
package com.google.android.gms.internal.ads;

public class yl1 {
    public final Adapter b = new Adapter();

    public static class Adapter {
        public Object y;
    }
}
