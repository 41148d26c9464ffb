// Stand-in for the protobuf runtime shaded into ML Kit segmentation (not served): a message.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public interface c4_2 {
}
