// Stand-in for Google Mobile Ads' internal ad view owner (under the name the code uses).
package com.google.android.gms.internal.ads;

public class se_2 {
}
