/*
 * Takes Dexter's multi-permission result and either runs the pending action or toasts a denial on
 * the activity in PermissionRequester's static field, so that field must be set before the request
 * reports back.
 */
package permissions;

import android.widget.Toast;

import com.ai.photo.editor.enhancer.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import actions.PendingAction;

/** Runs the action when every permission is granted, else tells the user they were denied. */
public final class PermissionListener implements MultiplePermissionsListener {
    public final PendingAction action;

    public PermissionListener(PendingAction action) {
        this.action = action;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // One denied permission is enough to show the toast; the action runs only when all of them
        // are granted.
        if (report.areAllPermissionsGranted()) {
            action.execute();
        } else {
            Toast.makeText(PermissionRequester.activity, R.string.permission_denied_toast, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request at once without showing a rationale; leaving the token unanswered
        // would keep the request pending.
        token.continuePermissionRequest();
    }
}
