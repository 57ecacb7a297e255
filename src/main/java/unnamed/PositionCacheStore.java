package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad configs and show counts the SDK keeps between runs (an MMKV store): the global source config, each
 * position's config (the last valid one is saved; the one in use is held in memory), the high-eCPM config and
 * the show counters by source, position and ad type; and, for this run, the ad strategies in use.
 */
public class PositionCacheStore {

    private static final String STORE_ID = "ad_position_cache";
    private static final String KEY_SOURCE_CONFIG = "source_config";
    private static final String KEY_HIGH_ECPM_CONFIG = "high_ecpm_config";
    private static final String KEY_POSITION_CONFIG = "position_config_";
    private static final String KEY_SOURCE_COUNTS = "source_show_counts";
    private static final String KEY_POSITION_COUNTS = "position_show_counts";
    private static final String KEY_TYPE_COUNTS = "type_show_counts";

    private static volatile MMKV store;
    private static volatile AdConfig4 sourceConfig;
    private static final Map<String, PositionConfigBean> positionConfigs = new ConcurrentHashMap<>();
    private static final Set<String> answeredPositions = ConcurrentHashMap.newKeySet();
    private static volatile Document runtimeState;

    /** show counts by ad source within the current counting window */
    public static class SourceCounts {
        public long creationTime;
        public ConcurrentHashMap<String, Integer> sourceShowCounts;
    }

    /** show counts by ad position within the current counting window */
    public static class AdPositionCounts {
        public long creationTime;
        public ConcurrentHashMap<String, Integer> positionShowCounts;
    }

    /** show counts by ad type: today's (with and without one source's shows) and in total */
    public static class TypeCounts {
        public long creationTime;
        public ConcurrentHashMap<Integer, Integer> todayTypeCounts;
        public ConcurrentHashMap<Integer, Integer> todayTypeCountsExcludeBingomobi;
        public ConcurrentHashMap<Integer, Integer> totalTypeCounts;
    }

    public static void init() {
        if (store == null) {
            store = MmkvProvider.getInstance().getMmkv(STORE_ID);
        }
    }

    /** reads the saved global source config back, so that it is there before the server answers */
    public static void prepare() {
        init();
        if (sourceConfig == null) {
            sourceConfig = read(KEY_SOURCE_CONFIG, AdConfig4.class);
        }
    }

    /** the global source config is there */
    public static boolean isEnabled() {
        return getSourceConfig() != null;
    }

    public static AdConfig4 getSourceConfig() {
        if (sourceConfig == null) {
            sourceConfig = read(KEY_SOURCE_CONFIG, AdConfig4.class);
        }
        return sourceConfig;
    }

    public static void saveSourceConfig(AdConfig4 config) {
        sourceConfig = config;
        write(KEY_SOURCE_CONFIG, config);
    }

    /** the config the position works with: the one held now, else the last one saved */
    public static PositionConfigBean getPositionConfig(String positionId) {
        if (positionId == null) {
            return null;
        }
        PositionConfigBean config = positionConfigs.get(positionId);
        return config != null ? config : getCachedPositionConfig(positionId);
    }

    /** the last valid config saved for the position */
    public static PositionConfigBean getCachedPositionConfig(String positionId) {
        if (positionId == null) {
            return null;
        }
        PositionConfigBean config = read(KEY_POSITION_CONFIG + positionId, PositionConfigBean.class);
        if (config != null) {
            config.setConfigFromCache(true);
        }
        return config;
    }

    /** a valid config: held and saved for later runs */
    public static void savePositionConfig(String positionId, PositionConfigBean config) {
        cachePositionConfig(positionId, config);
        write(KEY_POSITION_CONFIG + positionId, config);
    }

    /** a config for this run only */
    public static void cachePositionConfig(String positionId, PositionConfigBean config) {
        if (positionId == null || config == null) {
            return;
        }
        positionConfigs.put(positionId, config);
    }

    /** the server answered a config request of the position in this run */
    public static void markSkipped(String positionId) {
        if (positionId != null) {
            answeredPositions.add(positionId);
        }
    }

    public static boolean isSkipped(String positionId) {
        return positionId != null && answeredPositions.contains(positionId);
    }

    /** the strategy id of the position's config, sent back so that the server can keep its strategy */
    public static String getStrategyId(String positionId) {
        PositionConfigBean config = getPositionConfig(positionId);
        return config != null ? config.getStgId() : null;
    }

    /** the ad strategies in use (per strategy, its price sections); null until one is put in use */
    public static Document getRuntimeState() {
        return runtimeState;
    }

    /** puts a strategy in use, in place of the one of the same name */
    public static synchronized void setRuntimeCallback(Document.Block block) {
        if (block == null) {
            return;
        }
        Document document = runtimeState != null ? runtimeState : new Document();
        ArrayList<Document.Block> blocks = document.getSecondaryBlocks() != null
                ? new ArrayList<>(document.getSecondaryBlocks()) : new ArrayList<>();
        Iterator<Document.Block> it = blocks.iterator();
        while (it.hasNext()) {
            Document.Block old = it.next();
            if (old.getName() != null && old.getName().equals(block.getName())) {
                it.remove();
            }
        }
        blocks.add(block);
        document.setSecondaryBlocks(blocks);
        runtimeState = document;
    }

    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        return read(KEY_HIGH_ECPM_CONFIG, HighEcpmPositionConfigBean.class);
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        write(KEY_HIGH_ECPM_CONFIG, config);
    }

    public static SourceCounts getSourceShowCounts() {
        SourceCounts counts = read(KEY_SOURCE_COUNTS, SourceCounts.class);
        if (counts == null) {
            counts = new SourceCounts();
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
        return counts != null ? counts : new AdPositionCounts();
    }

    public static void saveAdPositionCounts(AdPositionCounts counts) {
        write(KEY_POSITION_COUNTS, counts);
    }

    public static TypeCounts getTypeShowCounts() {
        TypeCounts counts = read(KEY_TYPE_COUNTS, TypeCounts.class);
        if (counts == null) {
            counts = new TypeCounts();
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

    private static <T> T read(String key, Class<T> type) {
        init();
        String json = store.decodeString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return JSON.parseObject(json, type);
        } catch (Exception e) {
            AppLog.logException(STORE_ID, e);
            return null;
        }
    }

    private static void write(String key, Object value) {
        init();
        if (value == null) {
            store.remove(key);
        } else {
            store.encode(key, JSON.toJSONString(value));
        }
    }
}
