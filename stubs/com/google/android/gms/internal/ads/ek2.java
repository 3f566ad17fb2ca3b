// Stand-in for Google Mobile Ads' internal media source holder (b = uid, c = active period ids, d = first window index) (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ek2 {
    public final Object b = new Object();
    public final List<op2> c = new ArrayList<>();
    public int d;
}
