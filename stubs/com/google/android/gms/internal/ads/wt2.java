// Stand-in for Google Mobile Ads' internal player wrapper (b = the player) (under the name the code uses).
package com.google.android.gms.internal.ads;

public class wt2 {
    public Object b;
}
