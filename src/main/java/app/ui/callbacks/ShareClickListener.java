/*
 * Handles two buttons on the final screen, told apart by constructor argument order. (uri,
 * activity) makes a share button and (activity, uri) makes a save button. Share sends the image
 * through a system chooser. Save asks for the permissions in PermissionGroup through Dexter and
 * hands the outcome to an ImageSaver.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import listeners.PermissionErrorListener;

import com.ai.photo.editor.enhancer.activities.FinalActivity;
import com.karumi.dexter.Dexter;

import java.util.Arrays;

import permissions.PermissionGroup;
import permissions.PermissionListener;
import permissions.PermissionRequester;

public final class ShareClickListener implements View.OnClickListener {

    public final Uri imageUri;
    public final FinalActivity activity;

    /**
     * 0 for share and 1 for save; set only by whichever constructor was used.
     */
    public final int mode;

    public ShareClickListener(FinalActivity activity, Uri uri) {
        this.mode = 1;
        this.activity = activity;
        this.imageUri = uri;
    }
    public ShareClickListener(Uri uri, FinalActivity activity) {
        this.mode = 0;
        this.imageUri = uri;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FinalActivity finalActivity = this.activity;
                int defaultValue = FinalActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(finalActivity, "this$0");
                Uri uri = this.imageUri;
                // With no Uri, the click does nothing.
                if (uri != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                    // the content Uri.
                    intent.addFlags(1);
                    finalActivity.startActivity(Intent.createChooser(intent, "Share image via"));
                    return;
                }
                return;
            }
            default: {
                FinalActivity finalActivity = this.activity;
                Uri imageUri = this.imageUri;
                int defaultValue = FinalActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(finalActivity, "this$0");
                String[] permissionArray = PermissionGroup.PERMISSIONS;
                ImageSaver imageSaver = new ImageSaver(imageUri, finalActivity);

                Intrinsics.checkNotNullParameter(permissionArray, "permissionArray");

                // Stored in a static field before the request starts, so the shared requester
                // refers to this activity while Dexter runs. A later save click from another
                // activity replaces it.
                PermissionRequester.activity = finalActivity;

                // Dexter receives a copy of the shared permission array rather than the array
                // itself.
                Dexter.withContext(finalActivity)
                        .withPermissions(Arrays.copyOf(permissionArray, permissionArray.length))
                        .withListener(new PermissionListener(imageSaver))
                        .withErrorListener(new PermissionErrorListener(1, finalActivity))
                        .check();
                return;
            }
        }
    }
}
