package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * WorkManager's serial executor: runs the tasks given to it one after another on its
 * executor; DispatchRunnable kind 0 wraps each task.
 */
public final class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new DispatchRunnable(this, 0, task));
        // Starts a task only when none is active, so at most one runs at a time.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // poll returns null on an empty queue, which clears active so the next execute starts at
        // once.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
