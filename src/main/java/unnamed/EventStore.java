package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 待发送的事件 ({@link AdReportBridge#report} 记下的事件名与数据), 刷新 ({@link UroiReporter#flushPending}) 时交给登记的
 * 发送方 ({@link JsonCallback}); 有发送方接下的事件移除, 其余留到下次刷新.
 */
public final class EventStore {
    private static EventStore instance;

    private final List<String> names = new ArrayList<>();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<JsonCallback> senders = new ArrayList<>();

    private EventStore() {
    }

    public static synchronized EventStore getInstance(Context context) {
        if (instance == null) {
            instance = new EventStore();
        }
        return instance;
    }

    public synchronized void record(String name, JSONObject data) {
        names.add(name);
        events.add(data);
    }

    public synchronized void add(JsonCallback sender) {
        senders.add(sender);
    }

    public synchronized void flush() {
        Iterator<String> name = names.iterator();
        Iterator<JSONObject> event = events.iterator();
        while (name.hasNext()) {
            String eventName = name.next();
            JSONObject data = event.next();
            for (JsonCallback sender : senders) {
                if (sender.onJsonResult(eventName, data)) {
                    name.remove();
                    event.remove();
                    break;
                }
            }
        }
    }
}
