// Stand-in for ML Kit segmentation's MediaPipe packet getter (not served): a float image packet's width (zzb),
// height (zza) and values (zzc, copied into a buffer).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.nio.ByteBuffer;

public final class zzgh {
    public static int zzb(zzge packet) {
        return packet.width;
    }

    public static int zza(zzge packet) {
        return packet.height;
    }

    public static void zzc(zzge packet, ByteBuffer buffer) {
        buffer.asFloatBuffer().put(packet.values);
    }
}
