// Stand-in for Google Mobile Ads' internal event listener (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface e3_2 {
}
