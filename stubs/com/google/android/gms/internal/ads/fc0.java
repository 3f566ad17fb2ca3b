// Stand-in for Google Mobile Ads' internal ad web view owner (I = the web view, weakly held) (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;

public class fc0 extends se_2 {
    public WeakReference<Object> I = new WeakReference<>(null);
}
