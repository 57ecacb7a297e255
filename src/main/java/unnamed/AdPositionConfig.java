package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 一次广告位加载的记录: 广告位与会话, 配置从何而来及其时间, 加载方式与状态, 以及竞价/出价结果;
 * 由 AdController2 在加载过程中填写并上报 (EventReporter4), 也作为广告位快照 ({@link Snapshot}) 的内容.
 */
public class AdPositionConfig {
    private String positionId;
    private String positionKey;
    private String sessionId;
    private String strategyId;
    private int positionType;
    private String source;
    private boolean configFromCache;
    private boolean usePresetCache;
    private String useLocalStgReason;
    private int fillTargetNum;
    private long configTime;
    private long startTime;
    private long endTime;
    private long typeCount;
    private int loadType;
    private int ownerHash;
    private String stateFlags;
    private String extraInfo;
    private boolean enabledFlag;
    private String adPosId;
    private String adUnit;
    private String sourceName;
    private String slotId;
    private double ecpm;
    private int autoStrategyType;
    // the load result: mode, timing, error, winning source and counts (ad core)
    private String loadMode;
    private String placementId;
    private String positionName;
    private int controllerHash;
    private long finishTime;
    private long requestEndTime;
    private int errorCode;
    private String errorMessage;
    private String strategyInfo;
    private String adUnitId;
    private String adGroupId;
    private String sourceId;
    private String adId;
    private String adCategory;
    private String traceId;
    private String platform;
    private String platformTag;
    private double realEcpm;
    private int bidType;
    private String winSourceId;
    private String winSourceName;
    private double winEcpm;
    private int winBidType;
    private long winDuration;
    private int requestCount;
    private int fillCount;
    private int showCount;
    private int roundCount;
    private int adHash;
    private int loadCount;
    private int priority;
    private int timeout;
    private String title;
    private int searchWaterfall;
    private boolean reportOnFail;

    /**
     * 以广告位配置建立记录
     */
    public static AdPositionConfig create(PositionConfigBean bean) {
        AdPositionConfig config = new AdPositionConfig();
        if (bean != null) {
            config.strategyId = bean.getStgId();
            config.positionType = bean.getAdPositionType();
            config.configFromCache = bean.isConfigFromCache();
            config.usePresetCache = bean.isUsePresetCache();
            config.useLocalStgReason = bean.getUseLocalStgReason();
            config.fillTargetNum = bean.getFillAdTargetNum();
        }
        return config;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public void setUsePresetCache(boolean usePresetCache) {
        this.usePresetCache = usePresetCache;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    public void setFillTargetNum(int fillTargetNum) {
        this.fillTargetNum = fillTargetNum;
    }

    public void setConfigTime(long configTime) {
        this.configTime = configTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTypeCount(long typeCount) {
        this.typeCount = typeCount;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setOwnerHash(int ownerHash) {
        this.ownerHash = ownerHash;
    }

    public void setStateFlags(String stateFlags) {
        this.stateFlags = stateFlags;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setEnabledFlag(boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public void setLoadMode(String loadMode) {
        this.loadMode = loadMode;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setControllerHash(int controllerHash) {
        this.controllerHash = controllerHash;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setRequestEndTime(long requestEndTime) {
        this.requestEndTime = requestEndTime;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setStrategyInfo(String strategyInfo) {
        this.strategyInfo = strategyInfo;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdGroupId(String adGroupId) {
        this.adGroupId = adGroupId;
    }

    public String getAdGroupId() {
        return adGroupId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdCategory(String adCategory) {
        this.adCategory = adCategory;
    }

    public String getAdCategory() {
        return adCategory;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatformTag(String platformTag) {
        this.platformTag = platformTag;
    }

    public void setRealEcpm(double realEcpm) {
        this.realEcpm = realEcpm;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public int getBidType() {
        return bidType;
    }

    public void setWinSourceId(String winSourceId) {
        this.winSourceId = winSourceId;
    }

    public void setWinSourceName(String winSourceName) {
        this.winSourceName = winSourceName;
    }

    public void setWinEcpm(double winEcpm) {
        this.winEcpm = winEcpm;
    }

    public void setWinBidType(int winBidType) {
        this.winBidType = winBidType;
    }

    public void setWinDuration(long winDuration) {
        this.winDuration = winDuration;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    public void setAdHash(int adHash) {
        this.adHash = adHash;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSearchWaterfall(int searchWaterfall) {
        this.searchWaterfall = searchWaterfall;
    }

    public int getSearchWaterfall() {
        return searchWaterfall;
    }

    public void setReportOnFail(boolean reportOnFail) {
        this.reportOnFail = reportOnFail;
    }

    public boolean isReportOnFail() {
        return reportOnFail;
    }

    public String getPositionId() {
        return positionId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getSourceName() {
        return sourceName;
    }

    public double getEcpm() {
        return ecpm;
    }

    /**
     * 从开始加载到请求结束的时长 (毫秒); 请求尚未结束时为 0
     */
    public long getLoadDuration() {
        return requestEndTime > 0 ? requestEndTime - startTime : 0;
    }

    public String getId() {
        return positionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdPositionConfig)) {
            return false;
        }
        AdPositionConfig other = (AdPositionConfig) o;
        return equal(positionId, other.positionId) && equal(positionKey, other.positionKey)
                && equal(sessionId, other.sessionId) && equal(source, other.source)
                && startTime == other.startTime && loadType == other.loadType;
    }

    @Override
    public int hashCode() {
        int result = positionId == null ? 43 : positionId.hashCode();
        result = result * 59 + (positionKey == null ? 43 : positionKey.hashCode());
        result = result * 59 + (sessionId == null ? 43 : sessionId.hashCode());
        result = result * 59 + (source == null ? 43 : source.hashCode());
        result = result * 59 + (int) (startTime ^ startTime >>> 32);
        return result * 59 + loadType;
    }

    // ---- ad loader pool (s4k1): the pool's state when the loader was taken or passed over ----
    /** the pool's key for the loader's position (AdLoaderPool.dumpKey) */
    private String dumpInfo;
    /** the price floor the loader was taken under; -1 when the pool handed it out without one */
    private double ecpmLimit;

    public void setDumpInfo(String dumpInfo) {
        this.dumpInfo = dumpInfo;
    }

    public void setEcpmLimit(double ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    // ---- ad controller (s5ct): the auto-strategy cell the bid fell in, the pools' log, the host's params ----
    /** column (abscissa) of the auto-strategy table cell */
    private int columnIndex;
    /** the cell's bid price band, "low-high" */
    private String priceBand;
    /** the auto strategy type the position's config gives (EventReporter4.fillCommon) */
    private int configStrategyType;
    /** the host's extra ad params (AdState extras), as JSON text */
    private String bidInfo;
    /** AdRequestManager2's state (idle/loading) when the record was counted */
    private int cacheState;

    /** adds a line to the pools' log of this record */
    public void appendLog(String text) {
        this.dumpInfo = dumpInfo == null ? text : dumpInfo + "\n" + text;
    }

    public void setBidInfo(JSONObject extras) {
        this.bidInfo = extras != null ? extras.toString() : null;
    }

    public void setCacheState(int cacheState) {
        this.cacheState = cacheState;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    /** the cell's price band from its low and high bid price */
    public void setAdPosLabelValue(int bidPriceLow, int bidPriceHigh) {
        this.priceBand = bidPriceLow + "-" + bidPriceHigh;
    }

    public void setConfigStrategyType(int configStrategyType) {
        this.configStrategyType = configStrategyType;
    }

    /** the auto strategy type the position's config gives; 0 when it gives none */
    public int lastEcpm() {
        return configStrategyType;
    }

    /** the price band of the auto-strategy cell; empty when no cell was picked */
    public String getLimitValue() {
        return priceBand;
    }

    /** the ecpm the strategy (or the bid) gave */
    public double getPredictEcpmRaw() {
        return ecpm;
    }

    /** the ecpm the source really bid */
    public double getMemoryValue() {
        return realEcpm;
    }

    /** the column of the auto-strategy cell */
    public double getCpuValue() {
        return columnIndex;
    }

    /** the source the strategy picked */
    public String getBidMessage() {
        return sourceName;
    }

    // ---- load actions and reward sources (s5x1): when the loader filled, its cache and success times, the ad's show ----
    /** when (uptime) the loader's ad was taken from the ad cache */
    private long cacheTime;
    /** when (uptime) the loader finished with an ad */
    private long successTime;
    /** on show: the page's keyword rule matched this position */
    private boolean duplicateFlag;
    /** on show: the click check found a repeated click on this position */
    private boolean duplicateClick;
    /** on click/close: the touch repeated an earlier one at the same point */
    private boolean duplicateTouch;

    /** the loading chain (its head's id) the loader was loaded in */
    private int chainId;

    public void setChainId(int chainId) {
        this.chainId = chainId;
    }

    /** when (uptime) the loader filled: its finish time */
    public void setFillTime(long fillTime) {
        this.finishTime = fillTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setSuccessTime(long successTime) {
        this.successTime = successTime;
    }

    /** the loader's own price, when another loader was picked over it */
    public void setOwnEcpm(double ownEcpm) {
        this.ecpm = ownEcpm;
    }

    /** the price of the loader picked over this one */
    public void setWinnerEcpm(double winnerEcpm) {
        this.winEcpm = winnerEcpm;
    }

    public void setDuplicateFlag(boolean duplicateFlag) {
        this.duplicateFlag = duplicateFlag;
    }

    public void setDuplicateClick(boolean duplicateClick) {
        this.duplicateClick = duplicateClick;
    }

    /** notes whether the ad's click (or close) touch repeated an earlier touch */
    public void reportDuplicate(boolean duplicateTouch) {
        this.duplicateTouch = duplicateTouch;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public String toString() {
        return "AdPositionConfig{positionId=" + positionId + ", positionKey=" + positionKey + ", sessionId=" + sessionId
                + ", strategyId=" + strategyId + ", positionType=" + positionType + ", source=" + source
                + ", configFromCache=" + configFromCache + ", usePresetCache=" + usePresetCache
                + ", useLocalStgReason=" + useLocalStgReason + ", fillTargetNum=" + fillTargetNum
                + ", configTime=" + configTime + ", startTime=" + startTime + ", endTime=" + endTime
                + ", typeCount=" + typeCount + ", loadType=" + loadType + ", ownerHash=" + ownerHash
                + ", stateFlags=" + stateFlags + ", extraInfo=" + extraInfo + ", enabledFlag=" + enabledFlag
                + ", adPosId=" + adPosId + ", adUnit=" + adUnit + ", sourceName=" + sourceName + ", slotId=" + slotId
                + ", ecpm=" + ecpm + ", autoStrategyType=" + autoStrategyType + '}';
    }
}
