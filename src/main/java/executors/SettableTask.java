package executors;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A task settled from outside, once, with a result or a failure. */
public final class SettableTask {
    public static final int STATE = 0;

    private final TaskCompletionSource source = new TaskCompletionSource();

    public Task getTask() {
        return source.getTask();
    }

    /**
     * Settle only once: a second complete or fail makes TaskCompletionSource throw.
     */
    public void complete(Object result) {
        source.setResult(result);
    }

    public void fail(Exception failure) {
        source.setException(failure);
    }
}
