// Stand-in for Google Mobile Ads' internal playback callback (e = play-when-ready changed) (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface bf0 {
    void e(boolean playWhenReady);
}
