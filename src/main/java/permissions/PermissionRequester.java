package permissions;

import android.app.Activity;

/** The screen whose permission request is running; the listeners toast on it. */
public final class PermissionRequester {
    /**
     * Static, so it keeps the last activity assigned until it is replaced.
     */
    public static Activity activity;
}
