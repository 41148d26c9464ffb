/*
 * Mutable settings for opening a database: factory, context, name and write permission.
 */
package app.database;

import android.content.Context;

import app.storage.DatabaseFactory;

public final class DatabaseConfig {
    public DatabaseFactory factory;
    public Context context;
    public String name;

    public boolean allowWrites;

}
