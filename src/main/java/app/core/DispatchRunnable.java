/*
 * Runs one of several small actions picked by kind, casting target and argument to the types that
 * kind expects. Actions include chaining a serial executor, handing a typeface or provider to
 * waiting code, posting a delayed main-thread task, finishing a scheduled job, applying thread
 * settings before a command, and settling task results from a callable or supplier. Each instance
 * keeps its own three final fields and nothing is shared between instances. A target or argument
 * of the wrong type for the kind fails with ClassCastException only when run() is called.
 */
package app.core;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.g1_2;

import components.DeferredProvider;
import components.LazySetProvider;

import executors.SettableTask;
import executors.ThreadSettings;

import androidx.core.os.HandlerCompat;

import ids.IdSupplier;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import mlkit.internal.CallbackAdapter;


import reports.ReportSender;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.tasks.TaskCompletionSource;


import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Any kind without its own case, such as 2, 8 or 13, takes the
     * default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameters come as target, kind, argument, which is not the order the fields are declared
     * in.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable task = (Runnable) this.argument;
                // getClass() on a null executor throws NullPointerException before the task runs.
                serialExecutor.getClass();
                try {
                    task.run();
                    return;
                } finally {
                    // scheduleNext sits in finally, so the next queued task starts even when this
                    // one throws; the exception still propagates to the caller.
                    serialExecutor.scheduleNext();
                }
            case 1:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 3:
                String str = (String) this.target;
                Violation violation = (Violation) this.argument;
                FragmentStrictMode.Policy policy = FragmentStrictMode.INSTANCE.getDefaultPolicy();
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                // Rethrowing turns the violation into an uncaught exception on whichever thread
                // runs this, after the error log has recorded it with str.
                throw violation;
            case 4:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                profileInstallerInitializer.getClass();
                Handler handler;
                // From API 28 the handler is asynchronous, so its messages are not held back by
                // synchronization barriers.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the post delay is 5000
                // to 5999 ms; for example, 437 gives 5437.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable(context, 1), (long) (nextInt + 5000));
                return;
            case 5:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;

                // Passing false for wantsReschedule tells JobScheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 6:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                Provider provider = (Provider) this.argument;
                // provide() may succeed only once: a second call finds delegate no longer EMPTY
                // and throws.
                if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                    Deferred.DeferredHandler pendingHandler;
                    // Taking and clearing the pending handler and setting the delegate happen
                    // together under the provider's lock; handle is then called outside the lock.
                    synchronized (deferredProvider) {
                        pendingHandler = deferredProvider.pendingHandler;
                        deferredProvider.pendingHandler = null;
                        deferredProvider.delegate = provider;
                    }
                    pendingHandler.handle(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 7:
                LazySetProvider lazySetProvider = (LazySetProvider) this.target;
                Provider valueProvider = (Provider) this.argument;
                Object value = valueProvider;
                synchronized (lazySetProvider) {
                    Set values;
                    // While values is still null the provider itself goes into pending unresolved;
                    // once values exists, get() resolves it under the lock and the result is
                    // added. Adding to a Set ignores duplicates.
                    if (lazySetProvider.values == null) {
                        values = lazySetProvider.pending;
                    } else {
                        values = lazySetProvider.values;
                        value = valueProvider.get();
                    }
                    values.add(value);
                }
                return;
            case 9:
                ThreadSettings threadSettings = (ThreadSettings) this.target;
                Runnable command = (Runnable) this.argument;
                // Priority and StrictMode policy are changed on the current thread and stay in
                // effect after command returns.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                command.run();
                return;
            case 10:
                Callable callable = (Callable) this.target;
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.argument;
                try {
                    // An exception from call(), or one thrown by complete, sends the SettableTask
                    // to fail instead.
                    Object result = callable.call();
                    SettableTask settable = (SettableTask) callbackAdapter.delegate;
                    int state = SettableTask.STATE;
                    settable.complete(result);
                } catch (Exception e) {
                    SettableTask failed = (SettableTask) callbackAdapter.delegate;
                    int failedState = SettableTask.STATE;
                    failed.fail(e);
                }
                return;
            case 11:
                ReportSender reportSender = (ReportSender) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                reportSender.getClass();
                try {
                    // Only SQLException is caught, so countDown runs after a success or after that
                    // failure, releasing any thread waiting on the latch.
                    ForcedSender.sendBlocking(reportSender.transport, Priority.HIGHEST);
                } catch (SQLException unused) {
                }
                countDownLatch.countDown();
                return;
            case 12:
                g1_2 receiver = (g1_2) this.target;
                Intent intent = (Intent) this.argument;
                receiver.getClass();
                // receiver is only null-checked; the intent goes to the static a.
                g1_2.a(intent);
                return;
            default:
                IdSupplier idSupplier = (IdSupplier) this.target;
                TaskCompletionSource resultSource = (TaskCompletionSource) this.argument;

                // fetch()'s value settles resultSource, or its exception fails it.
                idSupplier.getClass();
                try {
                    resultSource.setResult(idSupplier.fetch());
                    return;
                } catch (Exception e) {
                    resultSource.setException(e);
                    return;
                }
        }
    }
}
