package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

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
