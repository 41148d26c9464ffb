// Stands in for the insert adapter of WorkManager's SystemIdInfo DAO (obfuscated o2.b_2), on the served Room.
package o2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class b_2 extends EntityInsertionAdapter<f_2> {
    public b_2(Object dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, f_2 info) {
        if (info.a == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.a);
        }
        statement.bindLong(2, info.b);
    }
}
