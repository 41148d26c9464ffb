package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Continues a successful task with the task getTrueTask gives. */
public interface ResultContinuation extends SuccessContinuation<Object, Object> {
    Task getTrueTask(Object result);

    /**
     * Runs only after the task succeeds; the task getTrueTask returns becomes the continuation's
     * result.
     */
    @Override
    default Task<Object> then(Object result) {
        return getTrueTask(result);
    }
}
