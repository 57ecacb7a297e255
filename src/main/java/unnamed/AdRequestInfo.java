/*
 * Base type for an ad source. It holds plain request fields (ids, network, placement, price and
 * eCPM as strings, priority) and overridable defaults for naming, initialization, privacy toggles,
 * permission checks and error-code and ad-type rules. Most methods forward to another, so a
 * subclass changes a whole group by overriding one link of a chain. Initialization state lives in
 * two volatile flags: loading is set while loadAd waits for its callback, and initialized is set
 * by markInitialized or its aliases. Every readiness query reads initialized.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 广告源适配器基类: 每个广告平台(穿山甲/广点通/快手/百度/Sigmob …)一个子类, 负责该平台 SDK 的初始化、
 * 隐私与调试开关以及该平台错误码/广告类型的规则; 由 {@link AdSourceManager} 按渠道名注册并生成实例,
 * 各平台的加载器以它作为广告源; 下面的字段是该广告源的标识信息.
 * <p>
 * 初始化流程: {@link #load}/{@link #loadAd} → {@link #init(Context, AdConfig, AdCallback)}
 * → {@link #initSdk(Context, AdConfig, AdCallback)} → {@link #initSdk(Context, AdConfig)}
 * → {@link #init(Context, AdConfig)}; 子类重写其中一环, 在 SDK 启动后通过 {@link #markInitialized()}
 * (或 onInitFinished/onInitialized/onSdkStarted) 标记完成, 或通过回调报告结果.
 * <p>
 * 平台名同样有多个名字 (getName → getSdkName → getPlatformName → getAdSdkName → getChannelName
 * → getSourceName), 子类重写任一环即对其上各名字生效.
 */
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


    /**
     * 初始化结果回调
     */
    public interface AdCallback {
        void onResult(boolean success, String message);
    }

    /** 是否仍需在下次 Activity 可见时检查权限 */
    protected boolean permissionCheckPending;

    /**
     * volatile makes a flag written by an SDK callback on one thread visible to threads that later
     * query readiness.
     */
    private volatile boolean initialized;
    private volatile boolean loading;
    private boolean personalRecommend;
    private boolean agreePrivacy;
    private boolean debugMode;
    private boolean autoRefresh;

    public AdRequestInfo() {
        // The constructor calls an overridable method, so a subclass's override of setupDefaults
        // runs before that subclass's own field initializers and must not rely on them.
        setupDefaults();
    }

    /**
     * 恢复各开关的默认值
     */
    protected void setupDefaults() {
        permissionCheckPending = true;
        personalRecommend = true;
        agreePrivacy = false;
        debugMode = false;
        autoRefresh = false;
    }

    // ---------------- 名称 ----------------

    public String getName() {
        // The chain ends at getSourceName, so by default every name is the value last passed to
        // setSourceName, or null if it was never set.
        return getSdkName();
    }

    public String getSdkName() {
        return getPlatformName();
    }

    public String getPlatformName() {
        return getAdSdkName();
    }

    public String getAdSdkName() {
        return getChannelName();
    }

    public String getChannelName() {
        return getSourceName();
    }

    /**
     * This and the aliases below all go through getName, so overriding getName or any lower link
     * of the name chain changes every one of them.
     */
    public String getPlatformId() {
        return getName();
    }

    public String getSourceKey() {
        return getName();
    }

    public String getSlotKey() {
        return getName();
    }

    public String getPlacementName() {
        return getName();
    }

    public String getType() {
        return getName();
    }

    public String getPosId() {
        return getName();
    }

    public String getChannel() {
        return getName();
    }

    public String getSourceType() {
        return getName();
    }

    public String getSourceId() {
        return getName();
    }

    public String getLabel() {
        return getName();
    }

    public String getId() {
        return getName();
    }

    public String getAdUnitId() {
        return getName();
    }

    /**
     * 未登记版本信息时显示的名字
     */
    public String getFallbackName() {
        // Unlike the other names, this comes from the runtime class rather than the name chain, so
        // it does not depend on setSourceName.
        return getClass().getSimpleName();
    }

    public String getLogTag() {
        return getName();
    }

    public String getSdkTag() {
        return getName();
    }

    /**
     * 适配的 SDK 版本号, 未知时为 0
     */
    public int getSdkVersionCode() {
        return 0;
    }

    // ---------------- 初始化 ----------------

    /**
     * 启动初始化, 不关心结果
     */
    public void load(Context context, AdConfig config) {
        // A null callback is accepted because loadAd forwards the result only when a callback is
        // given.
        loadAd(context, config, null);
    }

    /**
     * 启动初始化, 完成后回调结果
     */
    public void loadAd(Context context, AdConfig config, final AdCallback callback) {
        // loading stays true until the wrapped callback runs; a subclass that overrides init and
        // never reports a result leaves it true.
        loading = true;
        init(context, config, new AdCallback() {
            @Override
            public void onResult(boolean success, String message) {
                // Marking here means a subclass that only reports success through the callback
                // still ends up with isInitialized returning true.
                loading = false;
                if (success) {
                    markInitialized();
                }
                if (callback != null) {
                    callback.onResult(success, message);
                }
            }
        });
    }

    /**
     * 以默认方式提前初始化
     */
    public void preInit(Context context, AdConfig config) {
        // preInit goes through initDefault and load to loadAd without a callback, so its outcome
        // is only visible later through isInitialized.
        initDefault(context, config);
    }

    public void initDefault(Context context, AdConfig config) {
        load(context, config);
    }

    public void init(Context context, AdConfig config, AdCallback callback) {
        initSdk(context, config, callback);
    }

    /**
     * 同步初始化 SDK 后按是否已标记完成回调结果
     */
    public void initSdk(Context context, AdConfig config, AdCallback callback) {
        // The base path is synchronous: it runs SDK start-up, then reads the flag. Because the
        // base init does nothing, a subclass named FooSource that overrides none of the chain gets
        // onResult(false, "FooSource not initialized"), and loading is false again before loadAd
        // returns.
        initSdk(context, config);
        if (callback != null) {
            boolean success = isInitialized();
            callback.onResult(success, success ? null : getClass().getSimpleName() + " not initialized");
        }
    }

    public void initSdk(Context context, AdConfig config) {
        init(context, config);
    }

    /**
     * 同步启动平台 SDK; 没有 SDK 的广告源不做任何事
     */
    public void init(Context context, AdConfig config) {
    }

    public void markInitialized() {
        initialized = true;
    }

    public void onInitFinished() {
        markInitialized();
    }

    public void onInitialized() {
        markInitialized();
    }

    public void onSdkStarted() {
        markInitialized();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isLoaded() {
        // isLoaded, isReady and isEnabled all come down to the initialized flag; the loading flag
        // is not consulted.
        return isInitialized();
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return isInitialized();
    }

    public boolean isEnabled() {
        return isReady();
    }

    // ---------------- 开关 ----------------

    public void setAgreePrivacy(boolean agree) {
        this.agreePrivacy = agree;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setPersonalRecommend(boolean enabled) {
        this.personalRecommend = enabled;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    // ---------------- Activity ----------------

    /**
     * Activity 可见时检查该平台需要的权限
     */
    public void onActivityResumed(Activity activity) {
        // The base checkPermissions does nothing, so resuming an activity has no effect unless a
        // subclass overrides it.
        checkPermissions(activity);
    }

    public void checkPermissions(Activity activity) {
    }

    // ---------------- 错误码与广告类型规则 ----------------

    public boolean isRetryableCode(int code) {
        // By default no code is retryable; isRetryCode and isRetryOrTimeoutCode forward here, so
        // overriding this method changes all three.
        return false;
    }

    public boolean isRetryCode(int code) {
        return isRetryableCode(code);
    }

    public boolean isRetryOrTimeoutCode(int code) {
        return isRetryCode(code);
    }

    public boolean shouldSkipCode(int code) {
        return false;
    }

    public boolean isAvailable(int code) {
        // Because this negates shouldSkipCode, every code counts as available until a subclass
        // names codes to skip.
        return !shouldSkipCode(code);
    }

    public boolean isAdTypeExcluded(int adType) {
        return false;
    }

    public boolean isAdTypeEnabled(int adType) {
        // isTypeAllowed, isSupportedType, isAdTypeSupported and this method all end in the
        // negation of isAdTypeExcluded, so by default every ad type is allowed.
        return !isAdTypeExcluded(adType);
    }

    public boolean isAdTypeSupported(int adType) {
        return isAdTypeEnabled(adType);
    }

    public boolean isSupportedType(int adType) {
        return isAdTypeSupported(adType);
    }

    public boolean isTypeAllowed(int adType) {
        return isSupportedType(adType);
    }

    public boolean isAskStatusAllowed(int askStatus) {
        // The default rules accept every ask status and every scene and treat no ad type as
        // interstitial.
        return true;
    }

    public boolean isInterstitialType(int adType) {
        return false;
    }

    public boolean isSupportedScene(int sceneType) {
        return true;
    }
}
