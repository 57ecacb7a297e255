/*
 * Compatibility helpers for SupportSQLiteDatabase: the write-ahead-logging check always returns
 * false, and execSql always throws UnsupportedOperationException, whatever arguments are passed.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteCompat {

  public static boolean isWriteAheadLoggingEnabled(final SupportSQLiteDatabase db) {
    return false;
  }

  public static void execSql(final SupportSQLiteDatabase db, final String sql, final Object[] bindArgs) {
    throw new UnsupportedOperationException();
  }
}
