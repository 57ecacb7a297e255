package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The analytics engine's own event (not the EventBus message {@link BaseEvent}): the fields every event
 * carries (time, index, session and user), its database row ({@link #getColumnNames}, {@link #writeValues},
 * {@link #readCursor}) and its stored JSON ({@link #putJsonFields}, {@link #fromJson}). Subclasses add their
 * own columns after the base ones and give the JSON that is sent ({@link #toJson}).
 */
public abstract class EngineEvent implements Cloneable {

    public long dbId;
    public long localTimeMs;
    public long teaEventIndex;
    public int networkType;
    public long userId;
    public String sessionId;
    public String userUniqueId;
    public String userUniqueIdType;
    public String ssid;
    public String abSdkVersion;
    public int subType;
    public String appId;
    public String properties;
    public String dateTime;

    public EngineEvent() {
        setLocalTimeMs(System.currentTimeMillis());
    }

    /** Sets the event's time and the readable date-time that is sent with it. */
    public void setLocalTimeMs(long timeMs) {
        this.localTimeMs = timeMs;
        this.dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMs));
    }

    /** The base columns, as name/type pairs; the table keeps them in this order. */
    public List<String> getColumnNames() {
        return new ArrayList<>(Arrays.asList(
                "_id", "integer primary key autoincrement",
                "local_time_ms", "integer",
                "tea_event_index", "integer",
                "nt", "integer",
                "user_id", "integer",
                "session_id", "varchar",
                "user_unique_id", "varchar",
                "user_unique_id_type", "varchar",
                "ssid", "varchar",
                "ab_sdk_version", "varchar",
                "event_type", "integer",
                "app_id", "varchar",
                "properties", "varchar",
                "datetime", "varchar"));
    }

    /** Reads the base columns of a row; returns the index of the first column a subclass reads. */
    public int readCursor(@NonNull Cursor cursor) {
        this.dbId = cursor.getLong(0);
        this.localTimeMs = cursor.getLong(1);
        this.teaEventIndex = cursor.getLong(2);
        this.networkType = cursor.getInt(3);
        this.userId = cursor.getLong(4);
        this.sessionId = cursor.getString(5);
        this.userUniqueId = cursor.getString(6);
        this.userUniqueIdType = cursor.getString(7);
        this.ssid = cursor.getString(8);
        this.abSdkVersion = cursor.getString(9);
        this.subType = cursor.getInt(10);
        this.appId = cursor.getString(11);
        this.properties = cursor.getString(12);
        this.dateTime = cursor.getString(13);
        return 14;
    }

    public void writeValues(@NonNull ContentValues contentValues) {
        contentValues.put("local_time_ms", localTimeMs);
        contentValues.put("tea_event_index", teaEventIndex);
        contentValues.put("nt", networkType);
        contentValues.put("user_id", userId);
        contentValues.put("session_id", sessionId);
        contentValues.put("user_unique_id", userUniqueId);
        contentValues.put("user_unique_id_type", userUniqueIdType);
        contentValues.put("ssid", ssid);
        contentValues.put("ab_sdk_version", abSdkVersion);
        contentValues.put("event_type", subType);
        contentValues.put("app_id", appId);
        contentValues.put("properties", properties);
        contentValues.put("datetime", dateTime);
    }

    /** Writes the base fields into the stored JSON of the event. */
    public void putJsonFields(@NonNull JSONObject jSONObject) throws JSONException {
        jSONObject.put("local_time_ms", localTimeMs);
        jSONObject.put("tea_event_index", teaEventIndex);
        jSONObject.put("nt", networkType);
        jSONObject.put("user_id", userId);
        jSONObject.put("session_id", sessionId);
        jSONObject.put("user_unique_id", userUniqueId);
        jSONObject.put("user_unique_id_type", userUniqueIdType);
        jSONObject.put("ssid", ssid);
        jSONObject.put("ab_sdk_version", abSdkVersion);
        jSONObject.put("event_type", subType);
        jSONObject.put("app_id", appId);
        jSONObject.put("properties", properties);
        jSONObject.put("datetime", dateTime);
    }

    /** Reads back what {@link #putJsonFields} wrote. */
    public EngineEvent fromJson(@NonNull JSONObject jSONObject) {
        this.localTimeMs = jSONObject.optLong("local_time_ms", 0L);
        this.teaEventIndex = jSONObject.optLong("tea_event_index", 0L);
        this.networkType = jSONObject.optInt("nt", 0);
        this.userId = jSONObject.optLong("user_id", 0L);
        this.sessionId = jSONObject.optString("session_id", null);
        this.userUniqueId = jSONObject.optString("user_unique_id", null);
        this.userUniqueIdType = jSONObject.optString("user_unique_id_type", null);
        this.ssid = jSONObject.optString("ssid", null);
        this.abSdkVersion = jSONObject.optString("ab_sdk_version", null);
        this.subType = jSONObject.optInt("event_type", 0);
        this.appId = jSONObject.optString("app_id", null);
        this.properties = jSONObject.optString("properties", null);
        this.dateTime = jSONObject.optString("datetime", null);
        return this;
    }

    /**
     * Puts the event's parameters (a JSON object in text form) under "params", together with the event's
     * properties; text that is not a JSON object is put as it is.
     */
    public void putParams(@NonNull JSONObject jSONObject, String params) throws JSONException {
        if (TextUtils.isEmpty(params) && TextUtils.isEmpty(properties)) {
            return;
        }
        JSONObject merged;
        try {
            merged = TextUtils.isEmpty(params) ? new JSONObject() : new JSONObject(params);
        } catch (JSONException e) {
            jSONObject.put("params", params);
            return;
        }
        if (!TextUtils.isEmpty(properties)) {
            try {
                JSONObject props = new JSONObject(properties);
                java.util.Iterator<String> keys = props.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!merged.has(key)) {
                        merged.put(key, props.get(key));
                    }
                }
            } catch (JSONException ignored) {
                // properties that are not a JSON object are not sent
            }
        }
        jSONObject.put("params", merged);
    }

    /** The JSON that is sent for the event. */
    public abstract JSONObject toJson() throws JSONException;

    /** The kind of event, e.g. "profile"; names the table and the part of the report it goes in. */
    @NonNull
    public abstract String getDataType();

    public abstract String getEventName();

    public abstract String getParams();

    @Override
    public EngineEvent clone() {
        try {
            return (EngineEvent) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
