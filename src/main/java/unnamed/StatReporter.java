/*
 * Serializes batches of Stat records, together with the elapsed-realtime timestamp taken when the
 * reporter was built, and passes each non-null JSON result to the sink.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatReporter {

    private final JsonCallback2 sink;
    private final long createdAtMillis;

    public StatReporter(JsonCallback2 sink) {
        this.sink = sink;
        this.createdAtMillis = SystemClock.elapsedRealtime();
    }

    public void reportStats(List<Stat> stats) {
        // Null or empty batches are dropped without calling the serializer.
        if (stats == null || stats.isEmpty()) {
            return;
        }
        JSONObject serialized = StatSerializer.serialize(stats, createdAtMillis);
        if (serialized == null) {
            return;
        }
        sink.onJsonReceived(serialized);
    }
}
