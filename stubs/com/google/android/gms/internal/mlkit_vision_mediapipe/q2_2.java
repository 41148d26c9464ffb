// Stand-in for the protobuf runtime shaded into ML Kit segmentation (not served): an immutable byte string.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public final class q2_2 {
    private final byte[] bytes;

    public q2_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
