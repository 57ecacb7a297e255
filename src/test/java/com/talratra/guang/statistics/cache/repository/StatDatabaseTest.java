package com.talratra.guang.statistics.cache.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.StatDaoImpl;

@RunWith(RobolectricTestRunner.class)
public class StatDatabaseTest {

    @Test
    public void roomOpensTheStatTableWithTheProjectsDao() {
        Context context = RuntimeEnvironment.getApplication();
        StatDatabase database = Room.inMemoryDatabaseBuilder(context, StatDatabase.class)
                .allowMainThreadQueries()
                .build();
        try {
            assertTrue(database.statDao() instanceof StatDaoImpl);

            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            List<String> columns = new ArrayList<>();
            try (Cursor cursor = db.query("PRAGMA table_info(`table_stat_event`)")) {
                while (cursor.moveToNext()) {
                    columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
            // the columns the DAO's queries name
            assertTrue(columns.containsAll(Arrays.asList("session_id", "is_upload", "uploaded")));

            db.execSQL("INSERT INTO table_stat_event (session_id, event_name, content, stat_cache_time, is_upload, uploaded) VALUES (?, ?, ?, ?, 0, 0)",
                    new Object[]{"s1", "ad_show", "{}", 1L});
            try (Cursor cursor = db.query("SELECT count(*) FROM table_stat_event WHERE is_upload = 0")) {
                cursor.moveToFirst();
                assertEquals(1, cursor.getInt(0));
            }
        } finally {
            database.close();
        }
    }
}
