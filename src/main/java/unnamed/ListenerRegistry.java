/*
 * Lazily created singleton that holds two OpenDeviceService listeners in a fixed order, a
 * VideoProgressListener and then a ThrottledEventTracker, and fans calls out to them. Progress
 * updates are routed by concrete type, events and errors go to every listener, and status queries
 * stop at the first positive answer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile ListenerRegistry instance;

    private ArrayList<OpenDeviceService> listeners = new ArrayList<>();

    /**
     * The constructor is public, so separate registries can still be built beside the shared one.
     */
    public ListenerRegistry() {
        listeners.add(new VideoProgressListener());
        listeners.add(new ThrottledEventTracker());
    }

    public static ListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }

    public void logEvent(String rawTag, String message) {
        String tag = StringCrypt.decrypt(new byte[0], new byte[0]) + rawTag;
        AppLog.logInfo(tag, message);
    }

    /**
     * Each listener receives only the arguments for its type: position and duration for the
     * progress listener, and percent and actions for the tracker.
     */
    public void dispatchProgress(int currentPosition, int totalDuration, int progressPercent, List<String> actions) {
        for (OpenDeviceService listener : listeners) {
            if (listener instanceof VideoProgressListener) {
                ((VideoProgressListener) listener).updateProgress(currentPosition, totalDuration);
            } else if (listener instanceof ThrottledEventTracker) {
                ((ThrottledEventTracker) listener).configure(progressPercent, actions);
            }
        }
    }

    public void notifyEvent(String namespace, String tag, String trigger, int count, String payload) {
        for (OpenDeviceService listener : listeners) {
            listener.reportEvent(namespace, tag, trigger, count, payload);
        }
    }

    /**
     * Listeners are asked in list order, so the video listener wins whenever it answers above
     * zero. A return of 0 means neither listener gave a positive value.
     */
    public int handleRequest(String namespace, String tag, String trigger, boolean flagA, boolean flagB) {
        for (OpenDeviceService listener : listeners) {
            int result = listener.queryStatus(namespace, tag, trigger, flagA, flagB);
            if (result > 0) {
                return result;
            }
        }
        return 0;
    }

    public void notifyError(String namespace, String tag, String trigger) {
        for (OpenDeviceService listener : listeners) {
            listener.reportError(namespace, tag, trigger);
        }
    }
}
