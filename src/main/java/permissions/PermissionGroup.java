package permissions;

import android.Manifest;
import android.os.Build;

/** The permissions the camera, gallery and save actions ask for, as this API level grants them. */
public final class PermissionGroup {
    /**
     * Chosen once at class load: 33+ uses READ_MEDIA_IMAGES, 30 to 32 reads storage only, below 30
     * also writes.
     */
    public static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
            : Build.VERSION.SDK_INT >= 30
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
