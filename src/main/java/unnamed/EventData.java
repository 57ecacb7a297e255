package unnamed;

import org.json.JSONObject;

/**
 * 上报用的广告事件数据（由 Gson 序列化）
 */
public class EventData {
    private String stgName;
    private int stgId;
    private String vAdPosId;
    private String vadPosName;
    private String cpAdPosId;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String moduleId;
    private String moduleName;
    private String crowdId;
    private String crowdIdName;
    private double ecpmLimit;
    private String algStrategyName;
    private int autoStrategyType;
    private String appId;
    private String placement;
    private JSONObject extras;
    private String source;
    private String status;
    private String type;
    private String label;
    private String message;
    private String errorMessage;
    private int loaderId;
    private String originalAdUnitId;
    private String stateFlags;
    private long requestStartTime;
    private long requestTime;
    private long startTime;
    private boolean installed;

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public void setStgId(int stgId) {
        this.stgId = stgId;
    }

    // ad controller (s5ct): the position's strategy id (PositionConfigBean.getStgId) next to the status code above
    private String strategyId;

    public void setStgId(String strategyId) {
        this.strategyId = strategyId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public void setCrowdIdName(String crowdIdName) {
        this.crowdIdName = crowdIdName;
    }

    public void setEcpmLimit(double ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public void setAlgStrategyName(String algStrategyName) {
        this.algStrategyName = algStrategyName;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setLoaderId(int loaderId) {
        this.loaderId = loaderId;
    }

    public void setOriginalAdUnitId(String originalAdUnitId) {
        this.originalAdUnitId = originalAdUnitId;
    }

    public void setStateFlags(String stateFlags) {
        this.stateFlags = stateFlags;
    }

    public void setRequestStartTime(long requestStartTime) {
        this.requestStartTime = requestStartTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }
}
