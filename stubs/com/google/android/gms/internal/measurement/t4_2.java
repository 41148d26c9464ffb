// Stand-in for an immutable byte string of the measurement scripts in Google Analytics for Firebase (obfuscated t4_2; not served).
package com.google.android.gms.internal.measurement;

public final class t4_2 {
    private final byte[] bytes;

    public t4_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int m() {
        return bytes.length;
    }

    public byte g(int index) {
        return bytes[index];
    }
}
