// Stand-in for Google Mobile Ads' internal listener set: t adds a listener (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class yk2 {
    private final List<e3_2> listeners = new CopyOnWriteArrayList<>();

    public void t(e3_2 listener) {
        listeners.add(listener);
    }
}
