// Stand-in for Google Mobile Ads' internal listenable future (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface p02 {
}
