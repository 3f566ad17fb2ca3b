// Stand-in for Google Mobile Ads' internal request handler (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface gr0 {
    void i(yn argument);
}
