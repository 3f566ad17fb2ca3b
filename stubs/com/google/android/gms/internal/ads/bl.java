// Stand-in for Google Mobile Ads' internal buffer settings holder made from an int (under the name the code uses).
package com.google.android.gms.internal.ads;

public class bl {
    public final int value;

    public bl(int value) {
        this.value = value;
    }
}
