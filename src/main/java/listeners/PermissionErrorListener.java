/*
 * Reports a Dexter permission request that could not run by showing a short toast on the held
 * activity, with the error's string form after "Error: ".
 */
package listeners;

import android.app.Activity;
import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/** Shows Dexter's error when a permission request cannot run. */
public final class PermissionErrorListener implements PermissionRequestErrorListener {
    public final int kind;
    public final Activity activity;

    public PermissionErrorListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(activity, "Error: " + error, Toast.LENGTH_SHORT).show();
    }
}
