package unnamed;

/**
 * 一个广告源加载器的素材记录: 加载器开始请求的时间、请求参数, 以及加载到的广告素材 (标题、描述、应用名/包名/开发者、
 * 图标、品牌、素材 id 与类名、请求 id、广告源 SDK 版本等), 由各广告源在拿到素材时填写, 随加载结果一起上报.
 */
public class AdMaterialReporter {
    private long startTime;
    private String params;
    private String requestId;
    private String adUnitId;
    private String platform;
    private String extra;
    private String message;
    private String sdkVersion;
    private String extraId;
    private String extraInfo;
    private String adId;
    private String adClassName;
    private String adTitle;
    private String adDescription;
    private String name;
    private String appName;
    private String packageName;
    private String corporationName;
    private String icon;
    private String brand;
    private String source;
    private String productId;
    private String privacyUrl;

    /** 开始请求 (竞价) 的时间, SystemClock.uptimeMillis() */
    public void reportStart(long startTime) {
        this.startTime = startTime;
    }

    /** 随请求发给广告源的自定义参数 */
    public void reportParams(String params) {
        this.params = params;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /** 素材信息里没有 id 时用的 id: 广告源随附加信息给出的 id ({@link #setExtraId}) */
    public String getFallbackAdId() {
        return extraId;
    }

    public void setAdClassName(String adClassName) {
        this.adClassName = adClassName;
    }

    // s5ld: the loader's title (AdInfo2) is the material's
    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void reportProductId(String productId) {
        this.productId = productId;
    }

    public void reportPrivacy(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }
}
