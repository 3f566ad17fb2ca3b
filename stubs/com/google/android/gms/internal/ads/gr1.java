// Stand-in for Google Mobile Ads' internal closeable task: f ends it (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface gr1 {
    void f();
}
