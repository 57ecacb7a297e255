package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The format in which a {@link RequestConfig}'s extra fields are read, chosen by its number.
 */
public final class ExtraParser {

    public final int format;

    private ExtraParser(int format) {
        this.format = format;
    }

    public static ExtraParser fromInt(int format) {
        return new ExtraParser(format);
    }

    /** the fields of a JSON object text as a map, or {@code fallback} when the text is no JSON object */
    public static Map<String, Object> parse(String json, Map<String, Object> fallback) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
            return map;
        } catch (JSONException e) {
            return fallback;
        }
    }
}
