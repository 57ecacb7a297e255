/*
 * Callback receiving an event name and JSON object, returning a boolean.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback {
    boolean onJsonResult(String eventName, JSONObject json);
}
