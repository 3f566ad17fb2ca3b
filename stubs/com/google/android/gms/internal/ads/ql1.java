// Stand-in for Google Mobile Ads' internal mediation ad parameters (under the name the code uses).
package com.google.android.gms.internal.ads;

public class ql1 {
}
