package platform;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** Makes handlers whose messages are not held back by sync barriers. */
public final class HandlerFactory {
    /**
     * Each call makes a new handler bound to the given looper's thread.
     */
    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
