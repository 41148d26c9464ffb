// Stand-in for Google Play services' app set ID callback binder (not served): holds the task its answer settles.
package appset;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetCallback extends Binder {
    public final TaskCompletionSource taskSource;

    public AppSetCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
}
