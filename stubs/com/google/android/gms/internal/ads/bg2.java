// Stand-in for Google Mobile Ads' internal set of names (under the name the code uses): x, iterated in order.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class bg2 implements Iterable<String> {
    public final Set<String> x = new LinkedHashSet<>();

    @Override
    public Iterator<String> iterator() {
        return x.iterator();
    }
}
