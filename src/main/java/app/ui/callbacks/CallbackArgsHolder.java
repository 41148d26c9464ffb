/*
 * Takes the finished bitmap from the photo editor's save step and writes it as a PNG into the app
 * cache. It then passes a FileProvider content Uri to the stored one-argument callback, or passes
 * null when the write fails.
 */
package app.ui.callbacks;

import androidx.appcompat.app.AppCompatActivity;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CallbackArgsHolder implements OnSaveBitmap {
    public final int slot;
    public final Function1 callback;

    public final AppCompatActivity source;

    public CallbackArgsHolder(AppCompatActivity source, SavedImageHandler callback, int slot) {
        this.slot = slot;
        this.source = source;
        this.callback = callback;
    }

    /** Writes the saved picture to a cache PNG and hands its content Uri on, or null when writing fails. */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        Uri uri;
        // The file name is fixed, so each save overwrites the previous file, and any earlier Uri
        // then points at the newest picture.
        File file = new File(source.getCacheDir(), "edited_image.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The authority must match a FileProvider that the app declares, with a path that
            // covers the cache directory.
            uri = FileProvider.getUriForFile(source, source.getPackageName() + ".fileprovider", file);
        } catch (IOException e) {
            uri = null;
        }
        callback.invoke(uri);
    }
}
