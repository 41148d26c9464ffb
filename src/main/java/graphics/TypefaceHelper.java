package graphics;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.firebase.compat.CompatHolder;

/** The typeface loader (kind 2 of CompatHolder) and the cache of typefaces made from font resources. */
public final class TypefaceHelper {
    public static final CompatHolder impl = new CompatHolder(2, new java.util.concurrent.ConcurrentHashMap<>());
    /**
     * Holds at most sixteen typefaces and drops the least recently used first.
     */
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createResourceUid(Resources resources, int id, String path, int cookie, int style) {
        // Every part goes into the key, so the same font in another style is cached separately.
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
