/*
 * Shared singleton Function whose apply ignores its argument and always returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PokeOpenCallback implements Function {
    public static final PokeOpenCallback INSTANCE = new PokeOpenCallback();

    @Override
    public final Object apply(Object obj) {
        return null;
    }
}
