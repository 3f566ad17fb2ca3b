// Stand-in for Google Mobile Ads' internal pending task holder (a = the tasks) (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

public class l72 {
    public final Collection<Object> a = new ArrayList<>();
}
