// Stand-in for Google Mobile Ads' client logger (ad SDK, not rebuilt).
package adlog;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    public static void logException(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
