// Stand-in for Google Mobile Ads' internal consumer callback (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface hr0 {
    void f_5(Object value);
}
