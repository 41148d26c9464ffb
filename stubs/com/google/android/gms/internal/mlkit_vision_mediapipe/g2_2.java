// Stand-in for the protobuf runtime shaded into ML Kit segmentation (not served): a message that caches its
// serialized size (-1 until computed).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public abstract class g2_2 implements c4_2 {
    private int serializedSize = -1;

    public int a() {
        return serializedSize;
    }

    public void b(int size) {
        serializedSize = size;
    }
}
