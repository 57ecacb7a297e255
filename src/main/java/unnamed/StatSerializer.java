package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Packs cached {@link Stat} rows into the json batch that is uploaded: each event with its properties and time,
 * and how long the reporter has been running.
 */
public final class StatSerializer {

    public static final String KEY_EVENTS = "events";
    public static final String KEY_SESSION_ID = "session_id";
    public static final String KEY_EVENT = "event";
    public static final String KEY_PROPERTIES = "properties";
    public static final String KEY_TIME = "time";
    public static final String KEY_UPTIME = "uptime";

    private StatSerializer() {
    }

    /** The batch of the given rows, or null when none of them can be written. */
    public static JSONObject serialize(List<Stat> stats, long createdAtMillis) {
        JSONArray events = new JSONArray();
        for (Stat stat : stats) {
            try {
                JSONObject event = new JSONObject();
                event.put(KEY_SESSION_ID, stat.sessionId);
                event.put(KEY_EVENT, stat.eventName);
                event.put(KEY_PROPERTIES, stat.content != null ? new JSONObject(stat.content) : new JSONObject());
                event.put(KEY_TIME, stat.statCacheTime);
                events.put(event);
            } catch (JSONException e) {
                StatUtils.log("skip unreadable stat " + stat.sessionId + ": " + e.getMessage());
            }
        }
        if (events.length() == 0) {
            return null;
        }
        try {
            JSONObject batch = new JSONObject();
            batch.put(KEY_EVENTS, events);
            batch.put(KEY_UPTIME, SystemClock.elapsedRealtime() - createdAtMillis);
            return batch;
        } catch (JSONException e) {
            return null;
        }
    }
}
