// Stand-in for Google Mobile Ads' internal DRM session event listener (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface mn2 {
}
