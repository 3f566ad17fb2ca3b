// Stand-in for Google Mobile Ads' internal key/value pair (under the name the code uses).
package com.google.android.gms.internal.ads;

public class fs0 {
    public final l01 first;
    public final aa0 second;

    public fs0(l01 first, aa0 second) {
        this.first = first;
        this.second = second;
    }
}
