package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where the loggers' records go: every record is published to the subscribers, and the listener bound to a
 * logger's app id gets that logger's records; logging can be switched off as a whole.
 */
public final class LogManager {

    private static volatile boolean disabled;
    private static final Map<String, ChangeListener> listeners = new ConcurrentHashMap<>();
    private static final List<ChangeListener> subscribers = new CopyOnWriteArrayList<>();

    private LogManager() {
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static void setDisabled(boolean value) {
        disabled = value;
    }

    public static ChangeListener getListener(String appId) {
        return appId == null ? null : listeners.get(appId);
    }

    public static void setListener(String appId, ChangeListener listener) {
        if (listener == null) {
            listeners.remove(appId);
        } else {
            listeners.put(appId, listener);
        }
    }

    public static void subscribe(ChangeListener subscriber) {
        subscribers.add(subscriber);
    }

    public static void publish(ChangeEvent event) {
        for (ChangeListener subscriber : subscribers) {
            subscriber.onChange(event);
        }
    }
}
