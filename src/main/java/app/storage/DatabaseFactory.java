package app.storage;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The open-helper factory app.database.DatabaseConfig carries. */
public interface DatabaseFactory extends SupportSQLiteOpenHelper.Factory {
}
