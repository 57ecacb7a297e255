package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers of the statistics cache: its worker thread, its debug log, and the {@link Stat} rows made from an
 * event or read from a batch in the form {@link StatSerializer} writes.
 */
public final class StatUtils {

    private static final String TAG = "StatCache";

    private StatUtils() {
    }

    public static Handler createHandler(String name, Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static Stat createStat(String eventName, JSONObject properties) {
        Stat stat = new Stat();
        stat.sessionId = UUID.randomUUID().toString();
        stat.eventName = eventName;
        stat.content = properties != null ? properties.toString() : new JSONObject().toString();
        stat.statCacheTime = System.currentTimeMillis();
        return stat;
    }

    public static List<Stat> parseStats(JSONObject batch) {
        List<Stat> stats = new ArrayList<>();
        JSONArray events = batch != null ? batch.optJSONArray(StatSerializer.KEY_EVENTS) : null;
        if (events == null) {
            return stats;
        }
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            if (event == null) {
                continue;
            }
            Stat stat = createStat(event.optString(StatSerializer.KEY_EVENT), event.optJSONObject(StatSerializer.KEY_PROPERTIES));
            String sessionId = event.optString(StatSerializer.KEY_SESSION_ID);
            if (!sessionId.isEmpty()) {
                stat.sessionId = sessionId;
            }
            stat.statCacheTime = event.optLong(StatSerializer.KEY_TIME, stat.statCacheTime);
            stats.add(stat);
        }
        return stats;
    }
}
