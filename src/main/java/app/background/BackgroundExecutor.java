/*
 * A single-instance Executor that queues every task onto one daemon thread. Tasks therefore run
 * one at a time in submission order and do not keep the process alive.
 */
package app.background;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** One background thread for telemetry work. */
public enum BackgroundExecutor implements Executor {
    INSTANCE;

    private final Executor thread = Executors.newSingleThreadExecutor(task -> {
        Thread t = new Thread(task, "vision-log");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
