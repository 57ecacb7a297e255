package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@link ListenerRegistry} listener that throttles the configured actions: it counts the reported events of each
 * action, and a query for an action answers 1 once its count has reached the configured threshold.
 */
public class ThrottledEventTracker implements OpenDeviceService {

    private int threshold;
    private final Set<String> actions = new HashSet<>();
    private final Map<String, Integer> counts = new HashMap<>();

    public synchronized void configure(int progressPercent, List<String> actions) {
        this.threshold = progressPercent;
        this.actions.clear();
        if (actions != null) {
            this.actions.addAll(actions);
        }
        counts.keySet().retainAll(this.actions);
    }

    @Override
    public synchronized void reportEvent(String eventType, String eventId, String detail, int effect, String version) {
        if (actions.contains(eventId)) {
            Integer count = counts.get(eventId);
            counts.put(eventId, (count == null ? 0 : count) + effect);
        }
    }

    @Override
    public synchronized int queryStatus(String name, String detail, String version, boolean effect, boolean enabled) {
        Integer count = counts.get(detail);
        return threshold > 0 && count != null && count >= threshold ? 1 : 0;
    }

    @Override
    public void reportError(String detail, String extra, String version) {
        // errors are not counted against the threshold
    }
}
