/*
 * Exposes four font-file helpers as static methods, each passing its arguments straight to the
 * same-named androidx TypefaceCompatUtil call and returning its result unchanged.
 */
package common;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

/** Font file helpers, handed on to androidx's TypefaceCompatUtil. */
public final class FontFiles {
    public static File getTempFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    /**
     * The boolean comes back from copyToFile as is, so false means the stream could not be copied
     * into file.
     */
    public static boolean copyStream(File file, InputStream stream) {
        return TypefaceCompatUtil.copyToFile(file, stream);
    }

    public static boolean copyResource(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }

    public static void closeQuietly(Closeable closeable) {
        TypefaceCompatUtil.closeQuietly(closeable);
    }
}
