// Stand-in for Google Mobile Ads' internal mediation adapter creator (under the name the code uses).
package com.google.android.gms.internal.ads;

public class h00 {
    public h00() {
    }
}
