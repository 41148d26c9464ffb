package callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.ai.photo.editor.enhancer.activities.HomeActivity;

import java.io.File;

import actions.PendingAction;

/**
 * Home's camera (kind 0) and gallery (kind 1) cards once their permissions are granted. The launchers' names are
 * crossed: cameraLauncher picks an image (GetContent), galleryLauncher takes a picture (TakePicture).
 */
public final class PermissionResultAction implements PendingAction {
    public final HomeActivity home;
    public final int kind;

    public PermissionResultAction(HomeActivity home, int kind) {
        this.home = home;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute() {
        // Kind 1 launches cameraLauncher, which picks an image despite its name; every other kind
        // takes a picture.
        if (kind == 1) {
            ((ActivityResultLauncher<String>) home.getCameraLauncher()).launch("image/*");
            return;
        }
        // HomeResultHandler (kind 2) reads the picture back from this file.
        File file = new File(home.getExternalCacheDir(), "captured_image.jpg");
        // The authority must match a declared FileProvider, package name plus ".fileprovider", or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(home, home.getPackageName() + ".fileprovider", file);
        ((ActivityResultLauncher<Uri>) home.getGalleryLauncher()).launch(uri);
    }
}
