// Stand-in for Google Mobile Ads' internal ad web view client (x.x = its web view) (under the name the code uses).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class wy {
    public final Holder x = new Holder();

    public static class Holder {
        public WebView x;
    }
}
