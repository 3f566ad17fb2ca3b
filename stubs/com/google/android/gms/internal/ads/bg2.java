// Stand-in for Google Mobile Ads' internal set of names (x) (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class bg2 {
    public final Set<String> x = new LinkedHashSet<>();
}
