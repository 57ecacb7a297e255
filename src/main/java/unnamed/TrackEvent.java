package unnamed;

import org.json.JSONObject;

public class TrackEvent {
    public JSONObject properties;
    public String eventName;
    public TrackEvent(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }
}
