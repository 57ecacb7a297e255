package unnamed;

import java.util.List;

/**
 * 服务端下发的全局广告配置 (JSON): 屏蔽的广告位, 缓存开关与得分门槛, 各组广告样式的缓存时长,
 * 按广告位类型排除的广告源, 请求超时, 各类广告的条目, 广告源配置 (加密文本) 与其令牌/签名, 展示比例与重试次数;
 * 以及按类型取用的条目/风控配置. ConfigManager 拉取并保存它.
 */
public class AdConfig4 {
    /** 不加载的广告位 */
    public List<String> blockedSources;
    public CacheSwitch cacheSwitch;
    public List<AdGroup> groups;
    public List<StrategyItem> strategyItems;
    /** 请求超时 (毫秒), 0 为默认 */
    public int timeoutMs;
    public List<AdConfigItem> adConfigItems;
    /** 强制使用的广告位 */
    public List<String> forcedIds;
    /** 展示比例 (百分比), 为空时 100 */
    public Integer showPercent;
    public ProviderConfig providerConfig;
    /** 标记的广告位 */
    public SourceConfig.ProviderConfig markedPositions;
    public double primaryRatio;
    public double secondaryRatio;
    /** 广告源 ID 配置 (加密文本) */
    public String sourceConfigToken;
    public String configToken;
    public String configKey;
    public String signature;
    public int maxRetries;
    public EcpmThreshold ecpmThreshold;
    /** ad controller (s5ct): the risk filter's settings */
    public ExtraConfig extraConfig;
    /** ad core (AdLoaderItem): minutes a loaded ad stays usable, for every source; 0 leaves each source's own */
    public int cacheMinutes;

    /**
     * 某类广告的数量上限与优先级
     */
    public static class AdConfigItem {
        public int id;
        public int adLimit;
        public int priority;

        /**
         * 未配置该类型时使用的条目
         */
        public static AdConfigItem defaultItem() {
            return new AdConfigItem();
        }
    }

    /**
     * 广告源的总体设置: 白名单, 是否随机, 开关与数值, 自动加载, 各项上限与广告源列表
     */
    public static class ProviderConfig {
        public List<String> whitelist;
        public boolean randomized;
        public boolean providerFlag;
        public Double providerValue;
        public boolean autoLoad;
        public boolean disabledByConfig;
        public int totalLimit;
        public int sourceLimit;
        public int typeLimit;
        public List<String> sourceList;
    }

    /**
     * ECPM 门槛
     */
    public static class EcpmThreshold {
        // ad load chain (s5ch, AdPriceConfig): how the bidding head compares a bid's price (1..4 = types A..D),
        // and the price bounds of types B (at most maxPrice is dropped) and D (below minPrice is dropped)
        public int type;
        public Double minPrice;
        public Double maxPrice;
    }

    /**
     * 一组广告样式
     */
    public static class AdGroup {
        public String key;
        public List<AdSlot> slots;
    }

    /**
     * 一种广告样式的缓存设置
     */
    public static class AdSlot {
        public String key;
        public boolean enabled;
        public int cacheSeconds;
    }

    /**
     * 缓存开关 (state 为 1 时开启) 与各位置的得分门槛
     */
    public static class CacheSwitch {
        public int state;
        public List<Threshold> thresholds;
        /** ad core (AdRequestManager's age filter): the most minutes a cached ad may have been held and still be offered */
        public int maxAgeMinutes;
    }

    /**
     * 风控配置: 价格门槛
     */
    public static class ExtraConfig {
        public double threshold;
    }

    /**
     * 某类广告位的策略: 排除的广告源
     */
    public static class StrategyItem {
        public int positionType;
        public List<String> excludedKeys;
        public List<String> sourceIds;
    }

    /**
     * 缓存池第 position 个位置要求的最低得分
     */
    public static class Threshold {
        public int position;
        public double minScore;
    }
}
