package com.talratra.guang.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A statistics event kept until it is uploaded (table_stat_event).
 */
@Entity(tableName = "table_stat_event")
public class Stat {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "session_id")
    public String sessionId;

    @ColumnInfo(name = "event_name")
    public String eventName;

    /** the event's properties (JSON) */
    @ColumnInfo(name = "content")
    public String content;

    @ColumnInfo(name = "stat_cache_time")
    public long statCacheTime;

    /** taken for an upload */
    @ColumnInfo(name = "is_upload")
    public boolean uploadEnable;

    /** uploaded */
    @ColumnInfo(name = "uploaded")
    public boolean uploadSuccess;
}
