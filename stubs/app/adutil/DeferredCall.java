// Stand-in for an ML Kit detector's deferred detection (a merged SDK callable): kind 8 runs the detector's task
// on the image.
package app.adutil;

import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable<Object> {
    private final Object target;
    private final Object argument;

    public DeferredCall(Object target, int kind, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object call() throws Exception {
        MLTask task = ((MobileVisionBase<?>) target).u;
        return task.run(argument);
    }
}
