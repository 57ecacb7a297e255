/*
 * Looks up AdPositionConfig objects by string key, held in a Gson LinkedTreeMap. getInstance
 * lazily creates one shared instance, though the public constructor also allows separate ones.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class KeyedCache {

    /**
     * Volatile, so the double-checked lazy creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile KeyedCache instance = null;

    public static KeyedCache getInstance() {
        if (instance == null) {
            synchronized (KeyedCache.class) {
                if (instance == null) {
                    instance = new KeyedCache();
                }
            }
        }
        return instance;
    }

    private LinkedTreeMap<String, AdPositionConfig> entries;

    public KeyedCache() {
        entries = new LinkedTreeMap<>();
    }

    public AdPositionConfig get(String keyName) {
        // A null or empty key returns null without touching the map.
        if (TextUtils.isEmpty(keyName)) return null;
        return entries.get(keyName);
    }

    public void put(String keyName, AdPositionConfig location) {
        entries.put(keyName, location);
    }

}
