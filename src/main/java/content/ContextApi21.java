package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

/** Context calls of API 21 and up. */
public final class ContextApi21 {
    /**
     * Files in this directory are left out of automatic backup.
     */
    public static File getNoBackupDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
