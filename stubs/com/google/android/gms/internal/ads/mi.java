// Stand-in for Google Mobile Ads' internal media load data (under the name the code uses).
package com.google.android.gms.internal.ads;

public class mi {
}
