package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies configuration JSON: {@link #fillConfig} puts every entry of a source object into a target object.
 */
public final class ConfigUtils {

    private ConfigUtils() {
    }

    /** Puts each key of {@code source} (if any) into {@code target}, replacing what the target had under it. */
    public static void fillConfig(JSONObject source, JSONObject target) {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
                // a null key cannot come from keys()
            }
        }
    }
}
