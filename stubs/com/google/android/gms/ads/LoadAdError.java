// Stand-in for Google Mobile Ads' LoadAdError (public name; the same class as l8.j_2): every load of this stand-in ends with one.
package com.google.android.gms.ads;

public class LoadAdError extends l8.j_2 {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
