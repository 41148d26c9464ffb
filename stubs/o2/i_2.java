// Stands in for the delete statement of WorkManager's SystemIdInfo DAO (obfuscated o2.i_2), on the served Room.
package o2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class i_2 extends SharedSQLiteStatement {
    public i_2(Object dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
