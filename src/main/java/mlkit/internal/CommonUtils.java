/*
 * Returns the app's version code as a string for the current package. If the package lookup fails,
 * the error is logged at error level when the logger allows it, and an empty string is returned.
 */
package mlkit.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

public abstract class CommonUtils {

    public static final GmsLogger logger = new GmsLogger("CommonUtils");

    public static String getAppVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String version;
        String fallback = "";
        try {
            version = String.valueOf(packageManager.getPackageInfo(packageName, 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // This message only feeds the log; it is replaced by the fallback before the method
            // returns.
            version = "Exception thrown when trying to get app version ".concat(e.toString());
            if (logger.canLog(6)) {
                Log.e("CommonUtils", version);
            }
            version = fallback;
        }

        return version;
    }

}
