// Stand-in for Google Mobile Ads' internal queue of pending futures (a) (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class pm1 {
    public final ArrayDeque<Object> a = new ArrayDeque<>();
}
