// Stand-in for Google Mobile Ads' internal ad response (under the name the code uses).
package com.google.android.gms.internal.ads;

public class yx0 {
}
