// Stands in for WorkManager's main-thread executor (obfuscated r2.b_2, a merged (kind, owner) lambda): runs each
// task on the main looper.
package r2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public b_2(int kind, Object owner) {
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
