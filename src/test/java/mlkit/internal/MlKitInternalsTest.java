/*
 * Exercises three internals against the Robolectric application context: the stored instance id,
 * running work on the handler thread, and the app version lookup. The settled helper waits on a
 * latch so that each task is complete before its result or exception is read.
 */
package mlkit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MlKitInternalsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void instanceIdIsCreatedOnceThenReadBack() {
        // The first store makes an id; a new store on the same context reads the same value back.
        String id = new InstanceIdStore(context).getInstanceId();
        assertNotNull(id);
        assertEquals(id, new InstanceIdStore(context).getInstanceId());
        // Writing that preference file and key directly shows where the store reads from; commit()
        // writes synchronously, so the next store sees "stored".
        context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", "stored").commit();
        assertEquals("stored", new InstanceIdStore(context).getInstanceId());
    }

    @Test
    public void runAsyncSettlesOnTheHandlerThread() throws Exception {
        // The callable returns its own thread's name, which shows the work runs on a thread named
        // MLHandler.
        Task result = settled(MLHandlerHolder.runAsync(() -> Thread.currentThread().getName()));
        assertEquals("MLHandler", result.getResult());
        IllegalStateException failure = new IllegalStateException("no model");
        Task failed = settled(MLHandlerHolder.runAsync(() -> {
            throw failure;
        }));
        // A thrown exception fails the task with that same instance.
        assertSame(failure, failed.getException());
    }

    @Test
    public void appVersionIsTheVersionCodeOrEmpty() {
        assertEquals("1", CommonUtils.getAppVersion(context));
        Context missing = new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return "no.such.package";
            }
        };
        // A package name the package manager does not know yields an empty string instead of an
        // exception, while the test app's version code reads as "1".
        assertEquals("", CommonUtils.getAppVersion(missing));
    }

    private static Task settled(Task task) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // With Runnable::run as the executor, the listener runs on whatever thread completes the
        // task, so no looper has to be idled; a five-second timeout fails the test.
        task.addOnCompleteListener(Runnable::run, t -> done.countDown());
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return task;
    }
}
