package unnamed;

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
