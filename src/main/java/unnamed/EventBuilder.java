/*
 * Fluent builder for custom events: setters and putParam collect track, category and JSON
 * parameters, build turns them into a CustomEvent for the tracker's app id, and send builds, logs
 * and dispatches it through the tracker.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBuilder {
    public final AdResponse tracker;
    public String track;
    public JSONObject params;
    public String category;

    public EventBuilder(@NonNull AdResponse tracker) {
        this.tracker = tracker;
    }

    public EventBuilder setTrack(@NonNull String track) {
        this.track = track;
        return this;
    }

    public EventBuilder putParam(@NonNull String key, @Nullable Object value) {
        // Created lazily, so an event with no putParam calls is built with null parameters rather
        // than an empty JSON object.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public EventBuilder setCategory(@Nullable String category) {
        this.category = category;
        return this;
    }

    public void send() {
        CustomEvent event = build();
        tracker.logger.debugAt(4, StringBuilders.of("EventBuilder track: ").append(track).toString());
        tracker.dispatchEvent(event);
    }

    public CustomEvent build() {
        CustomEvent event = new CustomEvent(tracker.appId, track, false, params != null ? params.toString() : null, 0);
        event.category = category;
        tracker.logger.debugAt(4, "EventBuilder build: {}", event);
        return event;
    }
}
