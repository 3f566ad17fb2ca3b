// Stand-in for Google Mobile Ads' internal map entry (under the name the code uses).
package com.google.android.gms.internal.ads;

public class i22 {
}
