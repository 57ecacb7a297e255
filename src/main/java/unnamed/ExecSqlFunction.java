/*
 * Runs one fixed SQL statement on the SupportSQLiteDatabase passed to apply and returns null, so
 * the statement can go through code that applies a Function to an open database.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlFunction implements Function {

    public final String sql;

    public ExecSqlFunction(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object apply(Object object) {
        ((SupportSQLiteDatabase) object).execSQL(this.sql);
        return null;
    }
}
