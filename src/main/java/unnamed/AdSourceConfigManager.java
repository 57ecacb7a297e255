package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad platforms' app credentials (one AdSourceIDConfig per platform), read from the encrypted source-config
 * token that ConfigManager saves in PositionCacheStore; each platform's entry is decrypted by JsonConfigParser.
 */
public class AdSourceConfigManager {
    private static volatile AdSourceConfigManager instance;

    private final Map<String, AdSourceIDConfig> configs = new ConcurrentHashMap<>();

    private AdSourceConfigManager() {
    }

    public static AdSourceConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdSourceConfigManager.class) {
                if (instance == null) {
                    instance = new AdSourceConfigManager();
                }
            }
        }
        return instance;
    }

    /** loads the platforms' credentials from the token saved by an earlier run */
    public static void init() {
        getInstance().load();
    }

    /** re-reads the credentials after ConfigManager saved a new token */
    public static void reload() {
        getInstance().load();
    }

    public Map<String, AdSourceIDConfig> getConfigs() {
        return configs;
    }

    public AdSourceIDConfig getSourceIdConfig(String platform) {
        return platform == null ? null : configs.get(platform);
    }

    private synchronized void load() {
        String token = PositionCacheStore.getEncryptedValue();
        JsonConfigParser.reportConfig(token);
        Map<String, List<String>> fieldMap = JsonConfigParser.parseConfigMap(token);
        configs.clear();
        for (Map.Entry<String, List<String>> entry : fieldMap.entrySet()) {
            List<String> fields = entry.getValue();
            if (fields == null || fields.size() < 4) {
                continue;
            }
            AdSourceIDConfig config = new AdSourceIDConfig();
            config.platform = entry.getKey();
            config.appId = fields.get(0);
            config.appKey = fields.get(1);
            config.appSecret = fields.get(2);
            String bidType = fields.get(3);
            if (!TextUtils.isEmpty(bidType) && TextUtils.isDigitsOnly(bidType)) {
                config.bidType = Integer.parseInt(bidType);
            }
            configs.put(entry.getKey(), config);
        }
    }
}
