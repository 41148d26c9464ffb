// Stand-in for ML Kit vision-common's MobileVisionBase (not usable here: it needs firebase-components' MlKitContext).
// The detector base, with the members the app reads under their obfuscated names.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.common.sdkinternal.MLTask;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MobileVisionBase<DetectionResultT> {
    /** Set once the detector is closed. */
    public final AtomicBoolean t = new AtomicBoolean();
    /** The detection task. */
    public final MLTask<DetectionResultT, ?> u;
    /** Cancels pending detections. */
    public final CancellationTokenSource v = new CancellationTokenSource();
    /** Where detections run. */
    public final Executor w;

    public MobileVisionBase(MLTask<DetectionResultT, ?> task, Executor executor) {
        u = task;
        w = executor;
    }
}
