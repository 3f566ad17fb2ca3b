// Stand-in for Google Mobile Ads' internal encoder marker (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface wd2 {
}
