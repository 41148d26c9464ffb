// Stand-in for ML Kit's named latency traces (not served): telemetry, it records nothing.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public final class c2_2 {
    private static final c2_2 TRACE = new c2_2();

    public static c2_2 e(String name) {
        return TRACE;
    }

    public void c(long startTimestamp) {
    }
}
