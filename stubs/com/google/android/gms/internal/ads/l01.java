// Stand-in for Google Mobile Ads' internal key (under the name the code uses).
package com.google.android.gms.internal.ads;

public class l01 {
}
