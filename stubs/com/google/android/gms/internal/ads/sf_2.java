// Stand-in for Google Mobile Ads' internal media extractor (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface sf_2 {
}
