// Stand-in for Google Mobile Ads' internal options holder made from an int (under the name the code uses).
package com.google.android.gms.internal.ads;

public class ei0 {
    public final int value;

    public ei0(int value) {
        this.value = value;
    }
}
