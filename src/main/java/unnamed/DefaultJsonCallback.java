package unnamed;

import org.json.JSONObject;

/**
 * Passes JSON results on to a delegate, if there is one.
 */
public class DefaultJsonCallback implements JsonCallback {
    private final JsonCallback delegate;

    public DefaultJsonCallback(JsonCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onJsonResult(String eventName, JSONObject json) {
        return delegate != null && delegate.onJsonResult(eventName, json);
    }
}
