// Stand-in for ML Kit common's executor selector (not used from a registry here), under the app's name: ML Kit's
// one background thread for detections.
package app.components;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class ExecutorHolder {
    private static final Executor POOL = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "MLKit");
        thread.setDaemon(true);
        return thread;
    });
    public final Supplier<Executor> executor = () -> POOL;
}
