// Stand-in for Google Mobile Ads' internal defaults loader marker (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface eh {
}
