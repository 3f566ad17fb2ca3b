// Stand-in for Google Mobile Ads' internal media load event info (under the name the code uses).
package com.google.android.gms.internal.ads;

public class hp2 {
}
