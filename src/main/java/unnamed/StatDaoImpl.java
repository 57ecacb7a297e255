/*
 * Stores and queries Stat rows through a Room database, with every SQL text produced at run time
 * by StringCrypt.decrypt. Inserts go through an EntityInsertionAdapter that binds seven Stat
 * fields by position, and reads map cursor columns back onto new Stat objects. Each write runs in
 * a transaction it begins itself; setTransactionSuccessful is reached only when the statement did
 * not throw, and endTransaction runs in finally, so a failed write is rolled back. The two shared
 * statements are acquired and released around each use, and the id-list updates compile a fresh
 * statement sized to the list.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatDaoImpl implements StatDao {
    /**
     * Every operation first calls assertNotSuspendingTransaction on this database before touching
     * it.
     */
    private final RoomDatabase __db;

    /**
     * Compiles its insert text from createQuery and fills it through bind for each Stat.
     */
    private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

    /**
     * Reusable statement run by deleteUploadedStats; acquire and release must stay paired.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearStatement;

    /**
     * Reusable statement run by resetUploadingStats; acquire and release must stay paired.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteStatement;

    public StatDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
            @Override
            public String createQuery() {
    // The decrypted text must contain the seven parameters that bind fills.
    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Stat value) {
                // Parameters are 1-based and bound in the order id, sessionId, eventName, content,
                // statCacheTime, uploadEnable, uploadSuccess, so this order must match the column
                // order in the insert text.
                statement.bindLong(1, value.id);
                // Null strings are bound with bindNull, because bindString does not accept null.
                if (value.sessionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.sessionId);
                }
                if (value.eventName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.eventName);
                }
                if (value.content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.content);
                }
                statement.bindLong(5, value.statCacheTime);
                final int _tmp;
                // Booleans are stored as 1 or 0; getUnuploadedStats reads any nonzero value back
                // as true.
                _tmp = value.uploadEnable ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.uploadSuccess ? 1 : 0;
                statement.bindLong(7, _tmp_1);
            }
        };
        this.__preparedStmtOfClearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
        final String _query = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
        };
        this.__preparedStmtOfDeleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
        final String _query = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
        };
    }

    @Override
    public void insertStat(final Stat stat) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            __insertionAdapterOfStat.insert(stat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertStats(final List<Stat> statList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes into one transaction, so either every row is written or none is.
            __insertionAdapterOfStat.insert(statList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Stat> getUnuploadedStats() {
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        final String _sql = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        // An argument count of 0 means this query takes no bound parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop; a missing column throws
            // here instead of returning wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor,
    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor,
    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor,
    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor,
    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor,
    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor,
    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // The list is presized to the cursor's row count.
            final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Stat _item;
                _item = new Stat();
                // Read with getInt although bind writes it with bindLong, so ids beyond the int
                // range would not round-trip.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _item.sessionId = null;
                } else {
                    _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    _item.eventName = null;
                } else {
                    _item.eventName = _cursor.getString(_cursorIndexOfEventName);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfContent);
                }
                _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
                // Any nonzero value becomes true, matching the 1 or 0 written by bind.
                _item.uploadEnable = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
                _item.uploadSuccess = _tmp_1 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when mapping throws;
            // _statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void markStatsUploading(final List<String> ids) {
        __db.assertNotSuspendingTransaction();
        // The SQL is built as a prefix, then one placeholder per id, then a suffix; three ids give
        // "?,?,?" between the two parts.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on every call because its parameter count depends on the list
        // size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Bind positions start at 1 and follow list order; null ids are bound as NULL.
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only the execution runs inside the transaction; building and binding happen before it
        // begins.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void markStatsUploaded(final List<String> ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        // The placeholder count follows ids.size(), and the loop below binds exactly that many
        // values.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void resetUploadingStats() {
        __db.assertNotSuspendingTransaction();
        // The statement is shared, so it is released in finally, after endTransaction, for the
        // next caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatement.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteStatement.release(_stmt);
        }
    }

    @Override
    public void deleteUploadedStats() {
        __db.assertNotSuspendingTransaction();
        // Acquired and released in the same pattern as resetUploadingStats, with the other shared
        // statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStatement.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearStatement.release(_stmt);
        }
    }

    @Override
    public int countUnuploaded() {
        final String _sql = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        final String _sql_1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        // Only _sql_1 is executed, with no bound parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The count comes from the first column of the first row; a query that returns no row
            // gives 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the immutable shared empty list from Collections.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }


}
