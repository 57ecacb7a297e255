package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.x4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileEvent extends EngineEvent {
    public String eventName;
    public String params;

    public ProfileEvent() {
    }

    public ProfileEvent(String str, String str2) {
        this.eventName = str;
        this.params = str2;
    }

    @Override
    public void putJsonFields(@NonNull JSONObject jSONObject) throws JSONException {
        super.putJsonFields(jSONObject);
        jSONObject.put("event", this.eventName);
        jSONObject.put("params", this.params);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("local_time_ms", this.localTimeMs);
        jSONObject.put("tea_event_index", this.teaEventIndex);
        jSONObject.put("session_id", this.sessionId);
        long j = this.userId;
        if (j > 0) {
            jSONObject.put("user_id", j);
        }
        jSONObject.put("user_unique_id", TextUtils.isEmpty(this.userUniqueId) ? JSONObject.NULL : this.userUniqueId);
        if (!TextUtils.isEmpty(this.userUniqueIdType)) {
            jSONObject.put("$user_unique_id_type", this.userUniqueIdType);
        }
        if (!TextUtils.isEmpty(this.ssid)) {
            jSONObject.put("ssid", this.ssid);
        }
        jSONObject.put("event", this.eventName);
        putParams(jSONObject, this.params);
        int i = this.subType;
        if (i != x4.a.UNKNOWN.a) {
            jSONObject.put("", i);
        }
        jSONObject.put("datetime", this.dateTime);
        if (!TextUtils.isEmpty(this.abSdkVersion)) {
            jSONObject.put("ab_sdk_version", this.abSdkVersion);
        }
        return jSONObject;
    }

    @Override
    public EngineEvent fromJson(@NonNull JSONObject jSONObject) {
        super.fromJson(jSONObject);
        this.eventName = jSONObject.optString("event", null);
        this.params = jSONObject.optString("params", null);
        return this;
    }

    @Override
    public int readCursor(@NonNull Cursor cursor) {
        super.readCursor(cursor);
        this.eventName = cursor.getString(14);
        this.params = cursor.getString(15);
        return 16;
    }

    @Override
    public void writeValues(@NonNull ContentValues contentValues) {
        super.writeValues(contentValues);
        contentValues.put("event", this.eventName);
        contentValues.put("params", this.params);
    }

    @Override
    public List<String> getColumnNames() {
        List<String> columnNames = super.getColumnNames();
        ArrayList arrayList = new ArrayList(columnNames.size());
        arrayList.addAll(columnNames);
        arrayList.addAll(Arrays.asList("event", "varchar", "params", "varchar"));
        return arrayList;
    }

    @Override
    @NonNull
    public String getDataType() {
        return "profile";
    }

    @Override
    public String getParams() {
        return this.params;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
