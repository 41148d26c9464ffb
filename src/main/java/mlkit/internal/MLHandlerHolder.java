/*
 * Under a static lock, lazily creates one background HandlerThread named MLHandler and a handler
 * on its looper, shared by all callers. runAsync runs a callable on that thread through
 * MainThreadExecutor and returns the resulting Task.
 */
package mlkit.internal;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;

import handlers.LooperHandler;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class MLHandlerHolder {

    public static final Object lock = new Object();

    public LooperHandler handler;

    public static MLHandlerHolder instance;

    public static MLHandlerHolder getInstance() {
        synchronized (lock) {
            if (instance == null) {
                // 9 is passed as the thread priority. getLooper blocks until the started thread
                // has created its looper, so the handler is never built without one.
                final HandlerThread thread = new HandlerThread("MLHandler", 9);
                thread.start();
                final Looper looper = thread.getLooper();
                final MLHandlerHolder handler = new MLHandlerHolder();
                handler.handler = new LooperHandler(looper);
                instance = handler;
            }
            return instance;
        }
    }

    public static Task runAsync(final Callable callable) {
        return Tasks.call(MainThreadExecutor.INSTANCE, callable);
    }

}
