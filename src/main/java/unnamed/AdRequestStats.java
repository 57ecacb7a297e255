package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts of the ad requests by event (how many loaders a position's load asked for, ...), kept for the process.
 */
public final class AdRequestStats {

    /** loaders created for a position's load */
    public static final String LOAD_EVENT = "load";

    private static final AdRequestStats INSTANCE = new AdRequestStats();

    private final Map<String, Long> counts = new HashMap<>();

    private AdRequestStats() {
    }

    public static AdRequestStats getInstance() {
        return INSTANCE;
    }

    /** adds count to the event's total */
    public synchronized void recordCount(String event, int count) {
        Long total = counts.get(event);
        counts.put(event, (total != null ? total : 0L) + count);
    }
}
