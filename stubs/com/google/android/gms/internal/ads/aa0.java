// Stand-in for Google Mobile Ads' internal value (under the name the code uses).
package com.google.android.gms.internal.ads;

public class aa0 {
}
