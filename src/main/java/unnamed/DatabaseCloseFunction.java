/*
 * Function that ends the current transaction on the held Room database.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseCloseFunction implements Function
{
    public final RoomDatabase database;

    public DatabaseCloseFunction(RoomDatabase database) {
        this.database = database;
    }
    
    @Override
    public final Object apply(final Object o) {
        // The argument is ignored, and null is always returned.
        this.database.endTransaction();
        return null;
    }
}
