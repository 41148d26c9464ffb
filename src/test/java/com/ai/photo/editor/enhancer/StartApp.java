package com.ai.photo.editor.enhancer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (README): Robolectric creates the manifest's application class, this starts the
 * manifest's launcher activity as the system would and saves a picture of the started screen as
 * target/start-screen.png. Run it with {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        Bitmap picture = picture(activity);
        File out = new File("target/start-screen.png");
        // The stream is closed even when compression throws.
        try (OutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + activity.getClass().getName() + "; screen saved to " + out.getAbsolutePath());
        leave(activity);
    }

    /** The started screen as the user sees it once its fade-ins (the splash's take 1.5 s) have ended. */
    public static Bitmap picture(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View screen = activity.getWindow().getDecorView();
        // The decor view has its laid-out size by now; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        return picture;
    }

    /**
     * Starts the app as a launcher would: androidx.startup's provider runs first (Robolectric creates no manifest
     * providers), then the launcher activity is created, started and resumed.
     */
    public static Activity launch() throws ClassNotFoundException {
        // The authority is the package name followed by ".androidx-startup", which is the one
        // androidx.startup's provider is registered under.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ai.photo.editor.enhancer.androidx-startup");
        Context app = RuntimeEnvironment.getApplication();
        // This is null if the manifest declares no launcher activity, and the next line would then
        // fail.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup creates, starts and resumes the activity and makes it visible.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Runs what the activity posted to the main looper while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Leaves the launched app as a user does: the activity pauses and stops and, after androidx.lifecycle's 700 ms
     * delay, the process goes to the background. ProcessLifecycleOwner is one per test JVM, so without this the next
     * test's application would join a process already in the foreground.
     */
    public static void leave(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        // Idling one second lets the 700 ms delay, which starts at the pause, run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        instrumentation.callActivityOnStop(activity);
        // Runs the work that the stop posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
