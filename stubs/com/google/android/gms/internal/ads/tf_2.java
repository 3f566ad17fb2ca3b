// Stand-in for Google Mobile Ads' internal extractor factory (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface tf_2 {
    sf_2[] a();
}
