// Stands in for Room's prepackaged-database open helper (obfuscated s1.t_2; the served Room's copy is internal and
// takes other arguments): before the database is first opened, copies it from the asset path or file when missing.
package s1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Only copies the database when its file is missing. The version is used only in the error
 * message, whereas Room's copy helper also compares the existing file's version and may replace an
 * outdated copy.
 */
public final class t_2 implements SupportSQLiteOpenHelper {
    private final Context context;
    private final String assetPath;
    private final File file;
    private final int version;
    private final SupportSQLiteOpenHelper delegate;
    private boolean checked;

    public t_2(Context context, String assetPath, File file, int version, SupportSQLiteOpenHelper delegate) {
        this.context = context;
        this.assetPath = assetPath;
        this.file = file;
        this.version = version;
        this.delegate = delegate;
    }

    private synchronized void copyIfMissing() {
        String name = delegate.getDatabaseName();
        if (checked || name == null) {
            return;
        }
        checked = true;
        File target = context.getDatabasePath(name);
        if (target.exists()) {
            return;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = assetPath != null ? context.getAssets().open(assetPath) : new FileInputStream(file);
             OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
        } catch (IOException e) {
            throw new RuntimeException("Unable to copy database file for version " + version, e);
        }
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        copyIfMissing();
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        copyIfMissing();
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
