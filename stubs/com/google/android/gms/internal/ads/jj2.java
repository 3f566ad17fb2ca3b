// Stand-in for Google Mobile Ads' internal player (x = its implementation) (under the name the code uses).
package com.google.android.gms.internal.ads;

public class jj2 {
    public final mj2 x = new mj2();
}
