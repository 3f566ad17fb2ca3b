// Stand-in for Google Mobile Ads' internal media source list (f, g = its event dispatchers) (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArrayList;

public class gk2 {
    public final vp2 f = new vp2(new CopyOnWriteArrayList<>(), 0, null);
    public final ln2 g = new ln2(new CopyOnWriteArrayList<>(), 0, null);
}
