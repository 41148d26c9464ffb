/*
 * Offers a single helper for getting a Task that has already finished.
 */
package common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Finished tasks. */
public final class TaskUtils {
    /**
     * Returns a Task already completed successfully with result, so callers need not wait for it.
     */
    public static <T> Task<T> completedWith(T result) {
        return Tasks.forResult(result);
    }
}
