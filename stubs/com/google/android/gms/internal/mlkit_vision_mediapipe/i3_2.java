// Stand-in for the protobuf runtime shaded into ML Kit segmentation (not served): the charset of its strings.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class i3_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
