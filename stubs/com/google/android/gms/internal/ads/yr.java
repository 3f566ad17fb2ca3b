// Stand-in for Google Mobile Ads' internal init-thread flags (under the name the code uses).
package com.google.android.gms.internal.ads;

public class yr {
    /** initialise on the first background executor */
    public static final yr a = new yr(Boolean.FALSE);
    /** initialise on the second background executor */
    public static final yr b = new yr(Boolean.FALSE);

    private final Object value;

    yr(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
