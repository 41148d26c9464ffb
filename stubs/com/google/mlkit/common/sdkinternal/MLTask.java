// Stand-in for ML Kit common's MLTask (ML Kit is not used from a registry here): a detection task run on an
// executor; callAfterLoad is called by its obfuscated name c.
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public abstract class MLTask<ResultT, InputT> {
    public abstract ResultT run(InputT input) throws Exception;

    /** Runs the callable on the executor unless the token is cancelled first; the task holds its result or failure. */
    public <T> Task<T> c(Executor executor, Callable<T> callable, CancellationToken token) {
        // Unlike ML Kit's callAfterLoad, no model is loaded first.
        TaskCompletionSource<T> source = new TaskCompletionSource<>(token);
        executor.execute(() -> {
            if (token.isCancellationRequested()) {
                return;
            }
            try {
                source.trySetResult(callable.call());
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}
