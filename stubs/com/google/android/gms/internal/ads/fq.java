// Stand-in for Google Mobile Ads' internal flag (under the name the code uses): its default value (there is no remote configuration).
package com.google.android.gms.internal.ads;

public class fq {
    public final Object defaultValue;

    fq(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
