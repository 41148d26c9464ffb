/*
 * Tests that DispatchRunnable, built from a target, an integer kind and an argument, does that
 * kind's work when run. With kind 10 it calls a Callable and settles a SettableTask through a
 * CallbackAdapter; with kind 6 it hands a Provider to a DeferredProvider, which accepts it only
 * once.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.firebase.inject.Provider;

import components.DeferredProvider;

import executors.SettableTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mlkit.internal.CallbackAdapter;

import org.junit.Test;

public class DispatchRunnableTest {
    @Test
    public void callableSettlesItsTaskWithTheResultOrTheFailure() {
        SettableTask done = new SettableTask();
        // A callable that returns leaves the task holding the returned value as its result.
        new DispatchRunnable((Callable<String>) () -> "id", 10, new CallbackAdapter(done)).run();
        assertEquals("id", done.getTask().getResult());

        SettableTask failed = new SettableTask();
        IllegalStateException error = new IllegalStateException("no id");
        // A callable that throws leaves the task failed with the very exception it threw, which
        // assertSame checks by identity.
        new DispatchRunnable((Callable<String>) () -> {
            throw error;
        }, 10, new CallbackAdapter(failed)).run();
        assertSame(error, failed.getTask().getException());
    }

    @Test
    public void optionalProviderIsSetOnceAndTellsItsHandler() {
        List<Provider> handled = new ArrayList<>();
        // The handler records each Provider the DeferredProvider is given, so the list shows
        // whether it was told and how often.
        DeferredProvider deferred = new DeferredProvider(handled::add);
        Provider value = () -> "value";
        new DispatchRunnable(deferred, 6, value).run();
        assertEquals("value", deferred.get());
        assertEquals(List.of(value), handled);
        // A second set of the same deferred provider is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(deferred, 6, value).run());
    }
}
