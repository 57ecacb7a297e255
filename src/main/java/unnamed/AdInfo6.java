package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/**
 * 一次展示的广告信息: 广告位, 广告源及其代码位, 广告类型与价格; 提供给网页 (JS 接口)、热启动页栈与
 * 广告记录 (以 JSON 保存, 故每个值有一对 get/set).
 * <p>
 * 同一个值在调用方有多个名字: 广告位 placementId = positionId, 代码位 adUnitId = adSlotId,
 * 广告源 ID sourceId = adId = id, 广告源名 sourceName = adName = adSourceName = name,
 * 类型 adType = sourceType = adSourceType, 价格 ecpm = price.
 */
public class AdInfo6 {
    private String placementId;
    private String adUnitId;
    private String sourceId;
    private String sourceName;
    private AInfoAdSourceType adType;
    private double ecpm;
    private int priority;
    private String sceneId;

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPositionId() {
        return placementId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdSlotId() {
        return adUnitId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getAdId() {
        return sourceId;
    }

    public String getId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getAdName() {
        return sourceName;
    }

    public String getName() {
        return sourceName;
    }

    public String getAdSourceName() {
        return sourceName;
    }

    public AInfoAdSourceType getAdType() {
        return adType;
    }

    public void setAdType(AInfoAdSourceType adType) {
        this.adType = adType;
    }

    public AInfoAdSourceType getSourceType() {
        return adType;
    }

    public AInfoAdSourceType getAdSourceType() {
        return adType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getPrice() {
        return ecpm;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
