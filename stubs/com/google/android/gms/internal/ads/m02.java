// Stand-in for Google Mobile Ads' internal future callback (i = success, n = failure) (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface m02 {
    void i(Object result);

    void n(Throwable failure);
}
