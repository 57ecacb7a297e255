package unnamed;

import java.util.List;

/**
 * 服务端下发的全局广告配置 (JSON): 屏蔽的广告位, 缓存开关与得分门槛, 各组广告样式的缓存时长,
 * 按广告位类型排除的广告源, 请求超时; 以及按类型取用的条目/风控配置.
 */
public class AdConfig4 {
    /** 不加载的广告位 */
    public List<String> blockedSources;
    public CacheSwitch cacheSwitch;
    public List<AdGroup> groups;
    public List<StrategyItem> strategyItems;
    /** 请求超时 (毫秒), 0 为默认 */
    public int timeoutMs;

    /**
     * 某类广告的数量上限与优先级
     */
    public static class AdConfigItem {
        public int adLimit;
        public int priority;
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
