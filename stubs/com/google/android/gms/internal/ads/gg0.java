// Stand-in for Google Mobile Ads' internal policy holder made from an int (under the name the code uses).
package com.google.android.gms.internal.ads;

public class gg0 {
    public final int value;

    public gg0(int value) {
        this.value = value;
    }
}
