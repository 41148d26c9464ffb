package com.ai.photo.editor.enhancer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.ai.photo.editor.enhancer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test images in and out of the single-tool screens, which are started as Home and the editor start them. */
final class ScreenFiles {
    /**
     * The "source" value the editor sends; any other value, or none, means the screen was opened
     * from Home.
     */
    static final String EDITOR = "EditorActivity";

    private ScreenFiles() {
    }

    /** Saves the picture as a PNG file and returns its uri string, the screens' "imageUri" extra. */
    static String imageUri(Bitmap picture) throws Exception {
        // Each call gets a new file in the cache dir. PNG is lossless, so the quality of 100 has
        // no effect.
        File file = File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    /** Starts the screen with the extras the callers send ("source" only from the editor). */
    static <T extends Activity> T start(Class<T> screen, String imageUri, String source) {
        Robolectric.setupContentProvider(FileProvider.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("imageUri", imageUri);
        if (source != null) {
            intent.putExtra("source", source);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work posts back to it), for at most 20 s. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 2000 rounds of 10 ms is 20 s. The sleep lets background threads progress, and idle runs
        // whatever they posted.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // The condition is checked once more so a timeout fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Going back asks first: no keeps the screen open; back again asks, and discard closes it. */
    static void assertBackAsksAndDiscardCloses(Activity screen, Runnable back) {
        back.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no_Btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        // The second back goes straight to onBackPressed, whatever the back runnable was.
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.discard_Btn).performClick();
        assertTrue(screen.isFinishing());
    }

    /** The activity FinalActivity was started with, and the picture its "imageUri" names (a FileProvider uri). */
    static Bitmap openedInFinal(Activity screen, String format) throws Exception {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
        return decode(next.getStringExtra("imageUri"), format);
    }

    /** The result returned to the editor: RESULT_OK, the screen finishing, and the picture "processedImageUri" names. */
    static Bitmap returnedToEditor(Activity screen, String format) throws Exception {
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        return decode(shadowOf(screen).getResultIntent().getStringExtra("processedImageUri"), format);
    }

    private static Bitmap decode(String uri, String format) throws Exception {
        // Only uris from the app's FileProvider authority are accepted.
        assertTrue(uri, uri.startsWith("content://com.ai.photo.editor.enhancer.fileprovider/"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(uri))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // outMimeType is the file's actual encoding, e.g. "image/png", whatever its name says.
            assertEquals(format, options.outMimeType);
            return bitmap;
        }
    }
}
