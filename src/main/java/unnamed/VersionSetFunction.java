/*
 * Room helper function that sets a SupportSQLiteDatabase's version to the stored number and
 * returns null; any other argument throws ClassCastException.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VersionSetFunction implements Function {
    public final int version;

    public VersionSetFunction(int version) {
        this.version = version;
    }

    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).setVersion(version);
        return null;
    }
}
