package unnamed;

public abstract class AdRequestInfo {
    private String requestId;
    private String adType;
    private String sourceName;
    private String network;
    private String placement;
    private String appId;
    private String adUnit;
    private String price;
    private String ecpm;
    private String creativeId;
    private int priority;

    public String getCreativeId() {
        return this.creativeId;
    }

    public String getPrice() {
        return this.price;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getPlacement() {
        return this.placement;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getAdUnit() {
        return this.adUnit;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getNetwork() {
        return this.network;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    public String getAdType() {
        return this.adType;
    }
}
