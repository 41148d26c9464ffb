/*
 * Closeable database handle giving its name, a write-ahead logging switch and a writable helper.
 */
package app.database;

import java.io.Closeable;

public interface SupportDatabase extends Closeable{
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    WritableHelper getWritableHelper();

}
