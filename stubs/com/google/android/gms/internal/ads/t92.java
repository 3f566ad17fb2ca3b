// Stand-in for Google Mobile Ads' internal player event (under the name the code uses).
package com.google.android.gms.internal.ads;

public class t92 {
}
