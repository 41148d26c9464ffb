// Stand-in for Google Mobile Ads' debug log.
package app.adutil;

import android.util.Log;

public final class AdDebugLog {
    private AdDebugLog() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
