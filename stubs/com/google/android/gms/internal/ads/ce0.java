// Stand-in for Google Mobile Ads' internal video player listener (v0 = playback started) (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface ce0 {
    void v0();
}
