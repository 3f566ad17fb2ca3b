// Stand-in for Google Mobile Ads' internal counter holder (z) (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public class ia0 {
    public final Object z = new AtomicInteger();
}
