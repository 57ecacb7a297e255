package unnamed;

import android.content.Context;

/**
 * Keeps the data the host hands {@link SdkCore#setData} in the SDK's preferences, so that it outlives
 * the process.
 */
public class ConfigPersister {

    private static final String PREFS_NAME = "sdk_config";
    private static final String KEY_PENDING_DATA = "pending_data";

    private static volatile ConfigPersister instance;
    private final PreferenceStore3 store;

    private ConfigPersister(Context context) {
        store = new PreferenceStore3(context.getApplicationContext(), PREFS_NAME);
    }

    public static ConfigPersister getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigPersister.class) {
                if (instance == null) {
                    instance = new ConfigPersister(context);
                }
            }
        }
        return instance;
    }

    public void savePendingData(String data) {
        store.setString(KEY_PENDING_DATA, data);
    }
}
