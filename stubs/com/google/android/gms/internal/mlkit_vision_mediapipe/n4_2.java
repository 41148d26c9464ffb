// Stand-in for the protobuf runtime shaded into ML Kit segmentation (not served): a message schema that sizes a
// message (i) and writes it through a field writer (h).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public interface n4_2 {
    int i(Object message);

    void h(Object message, Object writer);
}
