// Stand-in for Google Mobile Ads' internal byte-array map key (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class j22 {
    private final byte[] key;

    public j22(byte[] key) {
        this.key = key.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j22 && Arrays.equals(key, ((j22) o).key);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key);
    }
}
