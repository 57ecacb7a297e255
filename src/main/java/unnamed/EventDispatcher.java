/*
 * Fans each analytics and JSON callback out to every registered listener, acting as one listener
 * that forwards to many. Registration and dispatch may run concurrently because the copy-on-write
 * set iterates over a snapshot. A listener added or removed during a dispatch does not affect that
 * pass.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class EventDispatcher implements AnalyticsListener, JsonEventListener {

    /**
     * Because this is a set, registering the same listener twice (by equals) keeps one entry. Each
     * element is used both as an AnalyticsListener and as a JsonEventListener.
     */
    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Null listeners are ignored rather than stored.
     */
    public void addListener(EventListener listener){
        if (listener != null){
            listeners.add(listener);
        }
    }

    public void removeListener(EventListener listener){
        if (listener != null){
            listeners.remove(listener);
        }
    }

    @Override
    public void onEvent(@NonNull String category, @NonNull String name, String label, long value, long extraValue, String extra) {
        // Delivered in insertion order. An exception from one listener stops delivery to the ones
        // after it.
        for (AnalyticsListener analyticsListener : listeners) {
            analyticsListener.onEvent(category, name, label, value, extraValue, extra);
        }
    }

    @Override
    public void onEventV3(@NonNull String name, @Nullable JSONObject jsonObject) {
        for (AnalyticsListener analyticsListener : listeners) {
            analyticsListener.onEventV3(name, jsonObject);
        }
    }

    @Override
    public void onJsonBatch(JSONObject batchJson) {
        for (JsonEventListener jsonListener : listeners) {
            jsonListener.onJsonBatch(batchJson);
        }
    }

    @Override
    public void onJsonSent(JSONObject json) {
        for (JsonEventListener jsonListener : listeners) {
            jsonListener.onJsonSent(json);
        }
    }

    @Override
    public void onJsonEvent(JSONObject json) {
        for (JsonEventListener jsonListener : listeners) {
            jsonListener.onJsonEvent(json);
        }
    }
}
