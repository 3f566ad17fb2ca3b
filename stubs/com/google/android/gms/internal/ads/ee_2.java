// Stand-in for Google Mobile Ads' internal media format (z = codecs, B = container mime, C = sample mime) (under the name the code uses).
package com.google.android.gms.internal.ads;

public class ee_2 {
    public String z;
    public String B;
    public String C;
}
