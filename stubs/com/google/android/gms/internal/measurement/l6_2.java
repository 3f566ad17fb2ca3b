// Stand-in for Google Analytics measurement's internal byte string (under the name the code uses): h = size, f = byte at.
package com.google.android.gms.internal.measurement;

public class l6_2 {
    private final byte[] bytes;

    public l6_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int h() {
        return bytes.length;
    }

    public int f(int index) {
        return bytes[index];
    }
}
