package com.talratra.guang.adcore.ad.material.repo.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Calendar;

/**
 * An ad material (creative) seen in one ad request of a placement, kept per day of the year.
 */
@Entity(tableName = "table_material_info")
public class MaterialInfo {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;

    /** request id and placement id together: one ad request of one placement */
    @ColumnInfo(name = "session_id")
    public String sessionId;

    /** the material's id */
    @ColumnInfo(name = "source_id")
    public String sourceId;

    @ColumnInfo(name = "request_id")
    public String requestId;

    @ColumnInfo(name = "placement_id")
    public String placementId;

    @ColumnInfo(name = "insert_time")
    public long insertTime;

    @ColumnInfo(name = "insert_day_in_year")
    public long insertDayInYear;

    public static String getSessionId(String requestId, String placementId) {
        return requestId + "_" + placementId;
    }

    public static MaterialInfo createInstance(String placementId, String sourceId, String requestId) {
        return createInstance(placementId, sourceId, requestId, System.currentTimeMillis());
    }

    public static MaterialInfo createInstance(String placementId, String sourceId, String requestId, long insertTime) {
        MaterialInfo info = new MaterialInfo();
        info.placementId = placementId;
        info.sourceId = sourceId;
        info.requestId = requestId;
        info.sessionId = getSessionId(requestId, placementId);
        info.insertTime = insertTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(insertTime);
        info.insertDayInYear = calendar.get(Calendar.DAY_OF_YEAR);
        return info;
    }

    public String getRequestId() {
        return requestId;
    }

    /** the key of this material's session in the caches */
    public String getUniqueId() {
        return sessionId;
    }
}
