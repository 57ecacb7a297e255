package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The properties that every statistics event carries, kept as one json object in the app's preferences
 * so that they outlive the process.
 */
public class JsonCacheStore {

    private static final String PREFS_NAME = "stat_json_cache";
    private static final String KEY = "properties";

    private final PreferenceStore3 store = new PreferenceStore3(SdkCore.getAppContext(), PREFS_NAME);
    private JSONObject value;

    public synchronized JSONObject get() {
        if (value == null) {
            String saved = store.getString(KEY);
            value = new JSONObject();
            if (!TextUtils.isEmpty(saved)) {
                try {
                    value = new JSONObject(saved);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    public synchronized void put(JSONObject json) {
        value = json;
        store.setString(KEY, json.toString());
    }
}
