package app.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The writable database a SupportDatabase hands out. */
public interface WritableHelper extends SupportSQLiteDatabase {
}
