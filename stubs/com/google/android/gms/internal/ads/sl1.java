// Stand-in for Google Mobile Ads' internal mediation ad component (under the name the code uses).
package com.google.android.gms.internal.ads;

public class sl1 {
}
