package unnamed;

import java.util.List;

/**
 * 广告加载日志, 以及一个广告位一轮竞价的出价信息 ({@link BidInfo}).
 */
public final class AdLogger {

    private AdLogger() {
    }

    public static void logDebug(String tag, String message) {
        AppLog.logDebug(tag, message);
    }

    public static void logInfo(String tag, String message) {
        AppLog.logInfo(tag, message);
    }

    // s5ld (PositionAdLoader): the price layer of a bid round a source's price falls in
    /**
     * 出价信息分段 (section) 中, 价格落在其 [startOffset, endOffset) 区间内的那一段; 没有分段或没有落入的段时为 null.
     */
    public static Document.Metrics buildMetrics(double ecpm, BidInfo bidInfo) {
        if (bidInfo == null || bidInfo.section == null || bidInfo.section.getMetrics() == null) {
            return null;
        }
        for (Document.Metrics metrics : bidInfo.section.getMetrics()) {
            if (metrics != null && ecpm >= metrics.getStartOffset() && ecpm < metrics.getEndOffset()) {
                return metrics;
            }
        }
        return null;
    }

    // ad load chain (s5ch): lookups in the auto strategy document (PositionCacheStore.getRuntimeState(); blocks are
    // strategies: name = strategy id, level = position type; sections are tables: labels = platforms,
    // depth..rowIndex = bid price band)

    /** 策略文档里是否有该广告位类型的这个策略 (加载前等待策略的结果) */
    public static boolean isLoggable(String slotId, String strategyId, int positionType) {
        return findStrategy(0, strategyId, positionType) != null;
    }

    /** 按自动策略类型查找, 策略文档里是否有该广告位类型的这个策略 */
    public static boolean shouldShow(int autoStrategyType, String strategyId, int positionType) {
        return findStrategy(autoStrategyType, strategyId, positionType) != null;
    }

    /**
     * 来源 (key) 以价格 price 参加该策略时的出价信息: 取策略里列出该来源、且价格落在其出价区间内的表;
     * 策略或表不存在时为 null.
     */
    public static BidInfo createBidInfo(int autoStrategyType, String strategyId, int positionType, double price,
                                        String key) {
        Document.Block block = findStrategy(autoStrategyType, strategyId, positionType);
        if (block == null || block.getSections() == null) {
            return null;
        }
        for (Document.Section section : block.getSections()) {
            List<String> labels = section.getLabels();
            if (labels != null && labels.contains(key) && price >= section.getDepth() && price <= section.getRowIndex()) {
                BidInfo info = new BidInfo();
                info.value = strategyId;
                info.ecpm = price;
                info.sourceName = key;
                info.section = section;
                return info;
            }
        }
        return null;
    }

    /** 第 2 类自动策略先查新版策略表 (primary), 其余先查旧版 (secondary) */
    private static Document.Block findStrategy(int autoStrategyType, String strategyId, int positionType) {
        Document document = PositionCacheStore.getRuntimeState();
        if (document == null || strategyId == null) {
            return null;
        }
        List<Document.Block> first = autoStrategyType == 2 ? document.getPrimaryBlocks() : document.getSecondaryBlocks();
        List<Document.Block> second = autoStrategyType == 2 ? document.getSecondaryBlocks() : document.getPrimaryBlocks();
        Document.Block block = findStrategy(first, strategyId, positionType);
        return block != null ? block : findStrategy(second, strategyId, positionType);
    }

    private static Document.Block findStrategy(List<Document.Block> blocks, String strategyId, int positionType) {
        if (blocks == null) {
            return null;
        }
        for (Document.Block block : blocks) {
            if (strategyId.equals(block.getName()) && block.getLevel() == positionType) {
                return block;
            }
        }
        return null;
    }

    /**
     * 一轮竞价的出价信息: 广告位 (value), 最高价与均价, 出价最高的来源 (bestKey), 胜出来源 (winnerKey),
     * 以及填充该广告位的来源与其 eCPM.
     */
    public static class BidInfo {
        public String value;
        public double maxPrice;
        public double avgPrice;
        public String bestKey;
        public String winnerKey;
        public double ecpm;
        public String adPosId;
        public String adUnit;
        public String sourceName;
        public String slotId;
        public Document.Section section;

        /**
         * 以广告位、最高价、均价与出价最高的来源建立出价信息
         */
        public static BidInfo of(String value, double maxPrice, double avgPrice, String bestKey) {
            BidInfo info = new BidInfo();
            info.value = value;
            info.maxPrice = maxPrice;
            info.avgPrice = avgPrice;
            info.bestKey = bestKey;
            return info;
        }

        public String toLogString() {
            return "BidInfo{value=" + value + ", maxPrice=" + maxPrice + ", avgPrice=" + avgPrice + ", bestKey=" + bestKey
                    + ", winnerKey=" + winnerKey + ", ecpm=" + ecpm + ", adPosId=" + adPosId + ", adUnit=" + adUnit
                    + ", sourceName=" + sourceName + ", slotId=" + slotId + '}';
        }
    }
}
