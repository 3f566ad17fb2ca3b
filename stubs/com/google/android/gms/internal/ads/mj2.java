// Stand-in for Google Mobile Ads' internal player implementation (p = its analytics collector) (under the name the code uses).
package com.google.android.gms.internal.ads;

public class mj2 {
    public final kl2 p = new kl2();
}
