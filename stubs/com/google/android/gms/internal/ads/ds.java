// Stand-in for Google Mobile Ads' internal feature flags (a.d() = the value) (under the name the code uses).
package com.google.android.gms.internal.ads;

public class ds {
    public static final ds a = new ds(Boolean.FALSE);

    private final Object value;

    ds(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
