package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object built with chained puts.
 */
public class JsonWrapper extends JSONObject {

    public JsonWrapper putInt(String name, int value) throws JSONException {
        put(name, value);
        return this;
    }
}
