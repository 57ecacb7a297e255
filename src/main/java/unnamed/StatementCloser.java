/*
 * Adapts executing a SupportSQLiteStatement to a Function: it casts the argument and returns null.
 * The single shared instance holds no state.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementCloser implements Function {

    public static final StatementCloser instance = new StatementCloser();

    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteStatement) obj).execute();
        return null;
    }
}
