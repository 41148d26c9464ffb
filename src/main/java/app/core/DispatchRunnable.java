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

import common.LogTags;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.g1_2;

import components.DeferredProvider;
import components.LazySetProvider;

import executors.SettableTask;
import executors.ThreadSettings;

import handlers.AsyncHandlers;

import ids.IdSupplier;

import inject.ProviderHandler;
import inject.ValueProvider;

import mlkit.internal.CallbackAdapter;

import priority.SendPriority;

import reports.ReportSender;

import strictmode.FragmentPolicies;
import strictmode.PolicyViolation;
import strictmode.StrictPolicy;

import support.FontCallback;

import tasks.ResultSource;

import transport.SendContext;
import transport.SendRuntime;
import transport.TransportImpl;

import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * One Runnable for many deferred calls. `kind` picks the branch and fixes the types of target and
 * argument. Kinds without a case, such as 2 and 8, run the default branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EditorState editorState = (EditorState) this.target;
                Runnable task = (Runnable) this.argument;
                editorState.getClass();
                try {
                    task.run();
                    return;
                } finally {
                    // scheduleNext runs in finally, so the queue advances even when the task
                    // throws.
                    editorState.scheduleNext();
                }
            case 1:
                ((FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 3:
                String str = (String) this.target;
                PolicyViolation violation = (PolicyViolation) this.argument;
                StrictPolicy policy = FragmentPolicies.current;
                Intrinsics.f(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                // Rethrowing on purpose ends the thread; this is the death penalty.
                throw violation;
            case 4:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                profileInstallerInitializer.getClass();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // The bound is always 1000, so the delay falls between 5000 and 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable(context, 1), (long) (nextInt + 5000));
                return;
            case 5:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int marker = JobInfoSchedulerService.t;
                // False means the job is not rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 6:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                ValueProvider provider = (ValueProvider) this.argument;
                // A second provide() throws. The swap happens under the lock, and the pending
                // handler runs outside it.
                if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                    ProviderHandler pendingHandler;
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
                ValueProvider valueProvider = (ValueProvider) this.argument;
                Object value = valueProvider;
                synchronized (lazySetProvider) {
                    Set values;
                    // Before the set exists, the provider itself is queued in pending. After that,
                    // its resolved value is added directly.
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
                // Priority and policy stay on the thread after the command runs; nothing restores
                // them.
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
                    Object result = callable.call();
                    SettableTask settable = (SettableTask) callbackAdapter.task;
                    int state = SettableTask.STATE;
                    // Either the result or the thrown exception settles the task, never both.
                    settable.complete(result);
                } catch (Exception e) {
                    SettableTask failed = (SettableTask) callbackAdapter.task;
                    int failedState = SettableTask.STATE;
                    failed.fail(e);
                }
                return;
            case 11:
                ReportSender reportSender = (ReportSender) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                reportSender.getClass();
                try {
                    TransportImpl sender = reportSender.transport;
                    SendPriority highest = SendPriority.HIGHEST;
                    if (sender instanceof TransportImpl) {
                        SendContext sendContext = sender.context.withPriority(highest);
                        SendRuntime.getInstance().scheduler.schedule(sendContext, 1);
                    } else {
                        String tag = LogTags.tagFor("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", sender));
                        }
                    }
                } catch (SQLException unused) {
                }
                // Only SQLException is swallowed before the countdown. Any other exception skips
                // it, leaving waiters blocked.
                countDownLatch.countDown();
                return;
            case 12:
                g1_2 receiver = (g1_2) this.target;
                Intent intent = (Intent) this.argument;
                receiver.getClass();
                g1_2.a(intent);
                return;
            default:
                IdSupplier idSupplier = (IdSupplier) this.target;
                ResultSource resultSource = (ResultSource) this.argument;
                idSupplier.getClass();
                try {
                    // Either the fetched id or the fetch failure is handed to the result source.
                    resultSource.setResult(idSupplier.fetch());
                    return;
                } catch (Exception e) {
                    resultSource.setException(e);
                    return;
                }
        }
    }
}
