// Stand-in for Google Analytics measurement's internal flag holder (under the name the code uses): y.a().d() = the defaults.
package com.google.android.gms.internal.measurement;

public class fb_2 {
    public static final fb_2 y = new fb_2();

    private final Flags flags = new Flags();

    public Flags a() {
        return flags;
    }

    public static class Flags {
        public Object d() {
            return Boolean.FALSE;
        }
    }
}
