/*
 * Forwards ad events, errors, limit requests and progress lists unchanged to the ListenerRegistry
 * singleton, holding no state of its own.
 */
package unnamed;

import java.util.List;

public class AdStatsHelper {
    public static void reportWithLevel(String adPlacement, String eventName, String eventValue, int level, String extra) {
        ListenerRegistry.getInstance().notifyEvent(adPlacement, eventName, eventValue, level, extra);
    }

    public static void reportEvent(String adPlacement, String eventName, String bidId) {
        ListenerRegistry.getInstance().notifyError(adPlacement, eventName, bidId);
    }

    /**
     * Returns the registry's handleRequest result as is.
     */
    public static int checkLimit(String adPlacement, String eventName, String extra, boolean enabled, boolean force) {
        return ListenerRegistry.getInstance().handleRequest(adPlacement, eventName, extra, enabled, force);
    }

    public static void reportList(int type, int current, int total, List<String> items) {
        ListenerRegistry.getInstance().dispatchProgress(type, current, total, items);
    }
}
