package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告位配置与广告统计的本地缓存: 各广告位的策略配置 (内存中的当前配置与落盘的上一份配置), 全局广告配置,
 * 高价广告池配置, 运行时策略文档, 以及按类型/来源/广告位的展示计数; 落盘内容以 JSON 存在 SharedPreferences 中.
 */
public final class PositionCacheStore {
    private static final String STORE_NAME = "position_cache_store";
    private static final String KEY_POSITION_PREFIX = "position_config_";
    private static final String KEY_SOURCE_CONFIG = "source_config";
    private static final String KEY_SOURCE_CONFIG_TIME = "source_config_time";
    private static final String KEY_HIGH_ECPM_CONFIG = "high_ecpm_config";
    private static final String KEY_SOURCE_TOKEN = "source_config_token";
    private static final String KEY_PRODUCT_POSITIONS = "product_positions";
    private static final String KEY_FIRST_SESSION_ID = "first_session_id";
    private static final String KEY_TYPE_COUNTS = "type_show_counts";
    private static final String KEY_SOURCE_COUNTS = "source_show_counts";
    private static final String KEY_POSITION_COUNTS = "position_show_counts";

    private static PreferenceStore3 store;
    private static final Map<String, PositionConfigBean> positionConfigs = new ConcurrentHashMap<>();
    private static final Set<String> configuredPositions = new HashSet<>();
    private static AdConfig4 sourceConfig;
    private static HighEcpmPositionConfigBean highEcpmConfig;
    private static volatile Document runtimeState;

    private PositionCacheStore() {
    }

    /** 按广告类型的展示计数: 当日 (全部来源 / 排除特定来源) 与累计 */
    public static class TypeCounts {
        public long creationTime;
        public ConcurrentHashMap<Integer, Integer> todayTypeCounts = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Integer, Integer> todayTypeCountsExcludeBingomobi = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Integer, Integer> totalTypeCounts = new ConcurrentHashMap<>();
    }

    /** 按广告来源的展示计数 */
    public static class SourceCounts {
        public long creationTime;
        public ConcurrentHashMap<String, Integer> sourceShowCounts = new ConcurrentHashMap<>();
    }

    /** 按广告位的展示计数 */
    public static class AdPositionCounts {
        public long creationTime;
        public ConcurrentHashMap<String, Integer> positionShowCounts = new ConcurrentHashMap<>();
    }

    public static synchronized void init() {
        if (store == null) {
            store = new PreferenceStore3(Utils.getApp(), STORE_NAME);
        }
    }

    /**
     * 记下本次安装的首个会话 id (首次调用时生成, 与 EventReporter4 的会话 id 同样格式), 供广告配置请求带上
     */
    public static synchronized void prepare() {
        init();
        if (TextUtils.isEmpty(store.getString(KEY_FIRST_SESSION_ID))) {
            store.setString(KEY_FIRST_SESSION_ID, UUID.randomUUID().toString().replace("-", ""));
        }
    }

    public static synchronized String getDeviceId() {
        init();
        return store.getString(KEY_FIRST_SESSION_ID);
    }

    // ---- 广告位配置 ----

    public static PositionConfigBean getPositionConfig(String positionId) {
        if (positionId == null) {
            return null;
        }
        return positionConfigs.get(positionId);
    }

    /** 只放进内存, 作为该广告位的当前配置 */
    public static void cachePositionConfig(String positionId, PositionConfigBean config) {
        if (positionId == null || config == null) {
            return;
        }
        positionConfigs.put(positionId, config);
    }

    /** 作为当前配置, 并落盘供下次 (预置策略 / 网络失败时) 使用 */
    public static synchronized void savePositionConfig(String positionId, PositionConfigBean config) {
        if (positionId == null || config == null) {
            return;
        }
        positionConfigs.put(positionId, config);
        init();
        store.setString(KEY_POSITION_PREFIX + positionId, JSON.toJSONString(config));
    }

    /** 落盘的上一份配置, 没有则为 null */
    public static synchronized PositionConfigBean getCachedPositionConfig(String positionId) {
        init();
        String json = store.getString(KEY_POSITION_PREFIX + positionId);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            PositionConfigBean config = JSON.parseObject(json, PositionConfigBean.class);
            if (config != null) {
                config.setConfigFromCache(true);
            }
            return config;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 记下该广告位已收到过配置 */
    public static synchronized void markSkipped(String positionId) {
        if (positionId != null) {
            configuredPositions.add(positionId);
        }
    }

    /** 该广告位此前是否已收到过配置 (此时请求带上上一份的策略 id) */
    public static synchronized boolean isSkipped(String positionId) {
        return positionId != null && configuredPositions.contains(positionId);
    }

    /** 该广告位上一份配置的策略 id */
    public static String getStrategyId(String positionId) {
        PositionConfigBean config = getPositionConfig(positionId);
        if (config == null) {
            config = getCachedPositionConfig(positionId);
        }
        return config == null ? null : config.getStgId();
    }

    // ---- 全局广告配置 ----

    public static synchronized AdConfig4 getSourceConfig() {
        if (sourceConfig == null) {
            init();
            String json = store.getString(KEY_SOURCE_CONFIG);
            if (!TextUtils.isEmpty(json)) {
                try {
                    sourceConfig = JSON.parseObject(json, AdConfig4.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sourceConfig;
    }

    public static synchronized void saveSourceConfig(AdConfig4 config) {
        if (config == null) {
            return;
        }
        sourceConfig = config;
        init();
        store.setString(KEY_SOURCE_CONFIG, JSON.toJSONString(config));
        store.setLong(KEY_SOURCE_CONFIG_TIME, System.currentTimeMillis());
    }

    /** 全局广告配置的落盘时间, 没有则为 0 */
    public static synchronized long getLastUpdateTime() {
        init();
        return store.getLong(KEY_SOURCE_CONFIG_TIME);
    }

    public static synchronized void saveEncryptedValue(String value) {
        init();
        store.setString(KEY_SOURCE_TOKEN, value);
    }

    public static synchronized void saveStringMap(Map<String, String> map) {
        init();
        store.setString(KEY_PRODUCT_POSITIONS, JSON.toJSONString(map));
    }

    public static synchronized Map<String, String> loadStringMap() {
        init();
        String json = store.getString(KEY_PRODUCT_POSITIONS);
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(json)) {
            try {
                Map<String, Object> parsed = JSON.parseObject(json);
                for (Map.Entry<String, Object> entry : parsed.entrySet()) {
                    map.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    // ---- 高价广告池配置 ----

    public static synchronized HighEcpmPositionConfigBean getHighEcpmConfig() {
        if (highEcpmConfig == null) {
            init();
            String json = store.getString(KEY_HIGH_ECPM_CONFIG);
            if (!TextUtils.isEmpty(json)) {
                try {
                    highEcpmConfig = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return highEcpmConfig;
    }

    public static synchronized void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        highEcpmConfig = config;
        init();
        if (config == null) {
            store.remove(KEY_HIGH_ECPM_CONFIG);
        } else {
            store.setString(KEY_HIGH_ECPM_CONFIG, JSON.toJSONString(config));
        }
    }

    // ---- 运行时策略文档 ----

    public static Document getRuntimeState() {
        return runtimeState;
    }

    public static void setRuntimeState(Document document) {
        runtimeState = document;
        AdApiClient2.getInstance().notifyPending(document != null);
    }

    /** 是否已有运行时策略文档 */
    public static boolean isEnabled() {
        return runtimeState != null;
    }

    /** 把下载好的策略块放进运行时文档, 替换同名的块 */
    public static synchronized void setRuntimeCallback(Document.Block block) {
        if (block == null) {
            return;
        }
        Document document = runtimeState;
        if (document == null) {
            document = new Document();
            runtimeState = document;
        }
        if (replaceBlock(document.getSecondaryBlocks(), block)) {
            return;
        }
        if (document.getPrimaryBlocks() == null) {
            document.setPrimaryBlocks(new ArrayList<>());
        }
        if (!replaceBlock(document.getPrimaryBlocks(), block)) {
            document.getPrimaryBlocks().add(block);
        }
    }

    /** 从运行时文档中去掉同名的策略块 */
    public static synchronized void removeRuntimeCallback(Document.Block block) {
        Document document = runtimeState;
        if (block == null || document == null) {
            return;
        }
        removeBlock(document.getPrimaryBlocks(), block.getName());
        removeBlock(document.getSecondaryBlocks(), block.getName());
    }

    private static boolean replaceBlock(ArrayList<Document.Block> blocks, Document.Block block) {
        if (blocks == null) {
            return false;
        }
        for (int i = 0; i < blocks.size(); i++) {
            if (TextUtils.equals(blocks.get(i).getName(), block.getName())) {
                blocks.set(i, block);
                return true;
            }
        }
        return false;
    }

    private static void removeBlock(ArrayList<Document.Block> blocks, String name) {
        if (blocks == null) {
            return;
        }
        for (int i = blocks.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(blocks.get(i).getName(), name)) {
                blocks.remove(i);
            }
        }
    }

    // ---- 展示计数 ----

    public static TypeCounts getTypeShowCounts() {
        TypeCounts counts = read(KEY_TYPE_COUNTS, TypeCounts.class);
        if (counts == null) {
            counts = new TypeCounts();
            counts.creationTime = System.currentTimeMillis();
        }
        if (counts.todayTypeCounts == null) {
            counts.todayTypeCounts = new ConcurrentHashMap<>();
        }
        if (counts.todayTypeCountsExcludeBingomobi == null) {
            counts.todayTypeCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        if (counts.totalTypeCounts == null) {
            counts.totalTypeCounts = new ConcurrentHashMap<>();
        }
        return counts;
    }

    public static void saveTypeShowCounts(TypeCounts counts) {
        write(KEY_TYPE_COUNTS, counts);
    }

    public static SourceCounts getSourceShowCounts() {
        SourceCounts counts = read(KEY_SOURCE_COUNTS, SourceCounts.class);
        if (counts == null) {
            counts = new SourceCounts();
            counts.creationTime = System.currentTimeMillis();
        }
        if (counts.sourceShowCounts == null) {
            counts.sourceShowCounts = new ConcurrentHashMap<>();
        }
        return counts;
    }

    public static void saveSourceShowCounts(SourceCounts counts) {
        write(KEY_SOURCE_COUNTS, counts);
    }

    public static AdPositionCounts getAdPositionCounts() {
        AdPositionCounts counts = read(KEY_POSITION_COUNTS, AdPositionCounts.class);
        if (counts == null) {
            counts = new AdPositionCounts();
            counts.creationTime = System.currentTimeMillis();
        }
        return counts;
    }

    public static void saveAdPositionCounts(AdPositionCounts counts) {
        write(KEY_POSITION_COUNTS, counts);
    }

    private static synchronized <T> T read(String key, Class<T> type) {
        init();
        String json = store.getString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static synchronized void write(String key, Object value) {
        if (value == null) {
            return;
        }
        init();
        store.setString(key, JSON.toJSONString(value));
    }

    // s4cfg: the saved source-config token, read back by AdSourceConfigManager
    public static synchronized String getEncryptedValue() {
        init();
        return store.getString(KEY_SOURCE_TOKEN);
    }
}
