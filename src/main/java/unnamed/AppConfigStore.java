/*
 * Keeps a process-wide set of config strings (outer config, other config, custom args and an app
 * id), each cached in a field and persisted in one MMKV instance. Getters read the field and fall
 * back to kvStore only when it is null or empty. Setters ignore empty input and otherwise update
 * both the field and kvStore. The async getters answer at once from the field, or else ask the
 * config provider to fetch and then read the value through the synchronous getter.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class AppConfigStore {
    /**
     * The single MMKV instance behind every getter and setter, opened by name through MmkvProvider
     * in the constructor.
     */
    private final MMKV kvStore;

    // Encrypted key names
    private static final String OUTER_CONFIG_STORE_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String OTHER_CONFIG_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String CUSTOM_ARGS_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String OCEAN_APP_ID_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String CACHE_VERSION_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * In-memory copies of stored values; null or empty means not loaded, which makes the getters
     * read kvStore again.
     */
    private String oceanAppId, outerConfig, otherConfig, customArgsMap;

    public static AppConfigStore getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * With a cached value the callback runs immediately on the caller's thread; otherwise it runs
     * when fetchConfig answers, whatever Boolean it reports, and gets getOuterConfig's result,
     * which may still be null if neither the field nor kvStore holds a value.
     */
    public void getOuterConfigAsync(ResultCallback10<String> callback) {
        if (!TextUtils.isEmpty(outerConfig)) {
            callback.onResult(outerConfig);
            return;
        }

        ComponentManager.Companion.getInstance()
                .getConfigProvider()
                .fetchConfig(new ResultCallback10<Boolean>() {
                    @Override
                    public void onResult(Boolean ignored) {
                        callback.onResult(getOuterConfig());
                    }
                });
    }

    public void setOceanAppId(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            oceanAppId = appId;
            kvStore.encode(OCEAN_APP_ID_KEY, appId);
        }
    }

    /**
     * Only when the field is null or empty is kvStore read; if the store has no non-empty value
     * either, each later call reads the store again.
     */
    public String getOceanAppId() {
        if (TextUtils.isEmpty(oceanAppId)) {
            oceanAppId = kvStore.decodeString(OCEAN_APP_ID_KEY);
        }
        return oceanAppId;
    }

    public String getOtherConfig() {
        if (TextUtils.isEmpty(otherConfig)) {
            otherConfig = kvStore.decodeString(OTHER_CONFIG_KEY);
        }
        return otherConfig;
    }

    public void getCustomArgsMapAsync(ResultCallback10<String> callback) {
        if (!TextUtils.isEmpty(customArgsMap)) {
            callback.onResult(customArgsMap);
            return;
        }

        ComponentManager.Companion.getInstance()
                .getConfigProvider()
                .fetchConfig(new ResultCallback10<Boolean>() {
                    @Override
                    public void onResult(Boolean ignored) {
                        callback.onResult(getCustomArgsMap());
                    }
                });
    }

    public String getCustomArgsMap() {
        if (TextUtils.isEmpty(customArgsMap)) {
            customArgsMap = kvStore.decodeString(CUSTOM_ARGS_KEY);
        }
        return customArgsMap;
    }

    /**
     * The raw string is cached and persisted before parsing, so invalid JSON still gets stored;
     * the JSONException from the parse is swallowed and only the JsonStorage step is skipped. For
     * valid input such as {"a":1}, the parsed object gets two extra entries, one of them the
     * original string, before JsonStorage.putString.
     */
    public void setCustomArgsMap(String jsonArgs) {
        if (!TextUtils.isEmpty(jsonArgs)) {
            customArgsMap = jsonArgs;
            kvStore.encode(CUSTOM_ARGS_KEY, jsonArgs);

            try {
                JSONObject obj = new JSONObject(jsonArgs);
                obj.put(StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}),
                        StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                obj.put(StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                ), jsonArgs);
                // Receives the parsed arguments plus the two added entries, not the original
                // string alone.
                JsonStorage.putString(obj);
            } catch (Exception ignored) {
            }
        }
    }

    public String getOuterConfig() {
        if (TextUtils.isEmpty(outerConfig)) {
            outerConfig = kvStore.decodeString(OUTER_CONFIG_STORE_KEY);
        }
        return outerConfig;
    }

    public void setOuterConfig(String jsonConfig) {
        if (!TextUtils.isEmpty(jsonConfig)) {
            outerConfig = jsonConfig;
            kvStore.encode(OUTER_CONFIG_STORE_KEY, jsonConfig);
        }
    }

    public void setOtherConfig(String jsonConfig) {
        if (!TextUtils.isEmpty(jsonConfig)) {
            otherConfig = jsonConfig;
            kvStore.encode(OTHER_CONFIG_KEY, jsonConfig);
        }
    }

    public void getOtherConfigAsync(ResultCallback10<String> callback) {
        if (!TextUtils.isEmpty(otherConfig)) {
            callback.onResult(otherConfig);
            return;
        }

        ComponentManager.Companion.getInstance()
                .getConfigProvider()
                .fetchConfig(new ResultCallback10<Boolean>() {
                    @Override
                    public void onResult(Boolean ignored) {
                        callback.onResult(getOtherConfig());
                    }
                });
    }

    /**
     * These writers go straight to kvStore under the caller's key and never update the cached
     * fields above.
     */
    public void putBoolean(String key, boolean value) {
        kvStore.encode(key, value);
    }

    public void putInt(String key, int value) {
        kvStore.putInt(key, value);
    }

    public void putString(String key, String value) {
        kvStore.encode(key, value);
    }

    // --- Constructor & singleton holder ---

    public AppConfigStore() {
        kvStore = MmkvProvider.getInstance()
                .getMmkv(StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                ));
    }

    /**
     * The holder class is initialized on the first getInstance call, so the single instance is
     * created lazily and the JVM's class-initialization lock lets only one thread create it.
     */
    public static class SingletonHolder {
        private static final AppConfigStore INSTANCE = new AppConfigStore();

        private SingletonHolder() {
        }

        public static AppConfigStore getInstance() {
            return INSTANCE;
        }
    }
}
