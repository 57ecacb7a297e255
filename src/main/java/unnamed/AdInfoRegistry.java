package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告源模块的版本登记: 按渠道名缓存经 {@link AdSourceManager#registerConfig} 登记的渠道适配器
 * 所适配的 SDK 版本 ({@link AdRequestInfo#getSdkVersionCode()}); 未登记的渠道没有条目.
 */
public class AdInfoRegistry {
    private static final Map<String, CachedEntry> entries = new ConcurrentHashMap<>();

    /**
     * 渠道已登记模块的版本条目, 渠道未登记时为 null
     */
    @Nullable
    public static CachedEntry getEntry(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        CachedEntry entry = entries.get(name);
        if (entry != null) {
            return entry;
        }
        SourceConfig config = AdSourceManager.getSourceConfig(name);
        if (config == null || config.platformClass == null) {
            return null;
        }
        AdRequestInfo adapter;
        try {
            adapter = config.platformClass.newInstance();
        } catch (Exception e) {
            return null;
        }
        String moduleName = adapter.getName();
        int version = adapter.getSdkVersionCode();
        entry = new CachedEntry(TextUtils.isEmpty(moduleName) ? name : moduleName, version, String.valueOf(version));
        entries.put(name, entry);
        return entry;
    }

    /**
     * 渠道要求的模块版本: 登记的适配器所适配的版本; 渠道未登记时为版本 0 (无要求)
     */
    public static CachedEntry getRequiredEntry(String name) {
        CachedEntry entry = getEntry(name);
        return entry != null ? entry : new CachedEntry(name, 0, String.valueOf(0));
    }

    /**
     * 一个渠道模块的名字与版本
     */
    public static class CachedEntry {
        private final String name;
        private final int version;
        private final String versionName;

        public CachedEntry(String name, int version, String versionName) {
            this.name = name;
            this.version = version;
            this.versionName = versionName;
        }

        public String getName() {
            return name;
        }

        public int getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
