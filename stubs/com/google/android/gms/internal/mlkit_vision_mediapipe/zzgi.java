// Stand-in for ML Kit segmentation's MediaPipe output callback (not served): gets the output packets.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.util.List;

public interface zzgi {
    void zza(List packets);
}
