// Stand-in for Google Mobile Ads' internal event time (under the name the code uses).
package com.google.android.gms.internal.ads;

public class xk2 {
}
