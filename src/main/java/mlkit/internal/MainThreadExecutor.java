/*
 * Executor that posts each task to the handler of the shared MLHandler thread, creating that
 * thread on first use.
 */
package mlkit.internal;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {

    INSTANCE;

    @Override
    public final void execute(final Runnable task) {
        MLHandlerHolder.getInstance().handler.post(task);
    }

}
