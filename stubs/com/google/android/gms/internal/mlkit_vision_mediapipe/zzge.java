// Stand-in for ML Kit segmentation's MediaPipe packet (not served): a timestamped float image (one value a pixel,
// row by row).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public final class zzge {
    final long timestamp;
    final int width;
    final int height;
    final float[] values;

    public zzge(long timestamp, int width, int height, float[] values) {
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
        this.values = values;
    }

    public long zzb() {
        return timestamp;
    }
}
