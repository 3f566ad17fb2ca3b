// Stand-in for Google Mobile Ads' internal listener wrapper (y = its owner) (under the name the code uses).
package com.google.android.gms.internal.ads;

public class re_2 {
    public Object y;
}
