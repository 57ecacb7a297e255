package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event the app tracks through an analytics engine instance ({@link EventBuilder}): its name, its
 * parameters (a JSON object in text form), its category and the flag its builder passes.
 */
public class CustomEvent extends EngineEvent {
    public String eventName;
    public String params;
    public boolean flagged;
    public String category;

    public CustomEvent(String appId, String eventName, boolean flagged, String params, int subType) {
        this.appId = appId;
        this.eventName = eventName;
        this.flagged = flagged;
        this.params = params;
        this.subType = subType;
    }

    @Override
    public void putJsonFields(@NonNull JSONObject jSONObject) throws JSONException {
        super.putJsonFields(jSONObject);
        jSONObject.put("event", eventName);
        jSONObject.put("params", params);
        jSONObject.put("flagged", flagged);
        jSONObject.put("category", category);
    }

    @Override
    public EngineEvent fromJson(@NonNull JSONObject jSONObject) {
        super.fromJson(jSONObject);
        eventName = jSONObject.optString("event", null);
        params = jSONObject.optString("params", null);
        flagged = jSONObject.optBoolean("flagged", false);
        category = jSONObject.optString("category", null);
        return this;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("local_time_ms", localTimeMs);
        jSONObject.put("tea_event_index", teaEventIndex);
        jSONObject.put("session_id", sessionId);
        if (userId > 0) {
            jSONObject.put("user_id", userId);
        }
        jSONObject.put("user_unique_id", TextUtils.isEmpty(userUniqueId) ? JSONObject.NULL : userUniqueId);
        if (!TextUtils.isEmpty(userUniqueIdType)) {
            jSONObject.put("$user_unique_id_type", userUniqueIdType);
        }
        if (!TextUtils.isEmpty(ssid)) {
            jSONObject.put("ssid", ssid);
        }
        jSONObject.put("event", eventName);
        if (flagged) {
            jSONObject.put("flagged", 1);
        }
        if (!TextUtils.isEmpty(category)) {
            jSONObject.put("category", category);
        }
        putParams(jSONObject, params);
        jSONObject.put("datetime", dateTime);
        if (!TextUtils.isEmpty(abSdkVersion)) {
            jSONObject.put("ab_sdk_version", abSdkVersion);
        }
        return jSONObject;
    }

    @Override
    public int readCursor(@NonNull Cursor cursor) {
        super.readCursor(cursor);
        eventName = cursor.getString(14);
        params = cursor.getString(15);
        flagged = cursor.getInt(16) == 1;
        category = cursor.getString(17);
        return 18;
    }

    @Override
    public void writeValues(@NonNull ContentValues contentValues) {
        super.writeValues(contentValues);
        contentValues.put("event", eventName);
        contentValues.put("params", params);
        contentValues.put("flagged", flagged ? 1 : 0);
        contentValues.put("category", category);
    }

    @Override
    public List<String> getColumnNames() {
        List<String> columnNames = super.getColumnNames();
        columnNames.addAll(Arrays.asList("event", "varchar", "params", "varchar", "flagged", "integer",
                "category", "varchar"));
        return columnNames;
    }

    @NonNull
    @Override
    public String getDataType() {
        return "eventv3";
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public String getParams() {
        return params;
    }
}
