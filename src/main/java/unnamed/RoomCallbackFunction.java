/*
 * A Function that ignores its argument, opens a transaction on the held RoomDatabase and returns
 * null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomCallbackFunction implements Function {
    public final RoomDatabase database;

    public RoomCallbackFunction(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object apply(Object o) {
        // The transaction stays open, so whoever calls apply must later end it on the same
        // database.
        this.database.beginTransaction();
        return null;
    }
}
