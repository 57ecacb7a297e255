package unnamed;

import android.app.Activity;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告 SDK 的全局参数: 应用信息, 各广告平台的应用 ID/密钥 (也可按平台键在 {@link #sourceIds} 中给出一组 ID),
 * 调试与日志开关. 由宿主在启动时交给 {@link SdkCore}, 各平台适配器 ({@link AdRequestInfo}) 初始化时读取.
 */
public class AdConfig {

    // ---------------- 应用信息 ----------------
    public String appName;
    public String appVersion;
    public String appVersionName;
    public String packageName;
    public String callback;
    public String anmsId;
    public int minCount;
    public boolean debugMode;
    public boolean logEnabled;
    public boolean showBanner;
    public ResultCallback5 pluginCallback;
    private boolean refreshed;
    // ad adapters (s5ad): seconds between the rotations of a banner ad (GDT/CSJ banners); 0 = no rotation
    public int bannerRefreshInterval;

    // ---------------- 各平台应用 ID / 密钥 ----------------
    /** 广点通 */
    public String gdtAppId;
    /** 穿山甲 */
    public String csjAppId;
    /** 快手: 应用 ID, 应用密钥, 网页密钥 */
    public String ksAppId;
    public String ksAppKey;
    public String ksAppWebKey;
    /** Sigmob: 应用 ID, 应用密钥 */
    public String sigmobAppId;
    public String sigmobAppKey;
    /** 百度等以 appId/appKey 注册的平台 */
    public String appId;
    public String appKey;
    public String brandLogo;
    public String cacheFlag;
    public String cacheTimeout;
    public String dialogTitle;
    public String pluginFlag;
    public String customTitle;
    public String splashId;
    public String appSecret;
    public String adEnabled;
    public String extraCodeId;
    public String deprecatedFlag;
    public String closeButtonText;
    public String extraCodeUrl;
    public String extraSubtitle;
    /** 按平台键给出的 ID 列表 (如 [appId, appKey]), 单独的字段为空时使用 */
    public Map<String, List<String>> sourceIds = new HashMap<>();

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getCallback() {
        return callback;
    }

    public String getAnmsId() {
        return anmsId;
    }

    public int getMinCount() {
        return minCount;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public ResultCallback5 getPluginCallback() {
        return pluginCallback;
    }

    // ad adapters (s5ad)
    public int getRefreshInterval() {
        return bannerRefreshInterval;
    }

    public boolean isRefreshed() {
        return refreshed;
    }

    public void setRefreshed(boolean refreshed) {
        this.refreshed = refreshed;
    }

    public List<String> getListenerClass(String sourceKey) {
        return sourceIds.get(sourceKey);
    }

    public List<String> getValueList(String sourceKey) {
        return getListenerClass(sourceKey);
    }

    public String fullScreen() {
        return gdtAppId;
    }

    public String ctaText() {
        return csjAppId;
    }

    public String getCtaText() {
        return ctaText();
    }

    public String getLoaderName() {
        return ksAppId;
    }

    public String getImpressionUrl() {
        return ksAppKey;
    }

    public String getTitleValue() {
        return ksAppWebKey;
    }

    public String getImageOrDefault() {
        return sigmobAppId;
    }

    public String getDeeplink() {
        return sigmobAppKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String brandLogo() {
        return brandLogo;
    }

    public String getCacheFlag() {
        return cacheFlag;
    }

    public String getCacheTimeout() {
        return cacheTimeout;
    }

    public String dialogTitle() {
        return dialogTitle;
    }

    public String getPluginFlag() {
        return pluginFlag;
    }

    public String customTitle() {
        return customTitle;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String adEnabled() {
        return adEnabled;
    }

    public String getExtraCodeId() {
        return extraCodeId;
    }

    public String deprecatedFlag() {
        return deprecatedFlag;
    }

    public String getCloseButtonText() {
        return closeButtonText;
    }

    public String getExtraCodeUrl() {
        return extraCodeUrl;
    }

    public String extraSubtitle() {
        return extraSubtitle;
    }

    // ---- SdkCore (sdk area): the settings SdkCore reads at init and from its calls
    /** the host's page the SDK opens when an ad jump asks for the app (AdIntentHelper) */
    public Class<? extends Activity> activityClass;
    /** SDK id (product id) the host registered */
    public String sdkId;
    public String productName;
    public int priority;
    /** app id of the analytics channel SdkCore starts in loadAdWithConfig */
    public String reporter;
    /** text handed over by SdkCore.setData */
    public String titleText;
    /** started by SdkCore.startSession */
    public SessionConfig sessionConfig;
    public boolean adEnabledFlag;
    /** gates SdkCore.startPushService */
    public boolean closeable;
    /** log tags to turn off; when null SdkCore asks the debug module */
    public LogConfigE[] strategy;
    /** start trackers (app start and device reports) in the main process */
    public boolean skipEnabled;
    public Map<String, String> extraMap = new HashMap<>();
    /** gates SdkCore.startSdkTasks */
    public boolean debugOn;
    /** the channel the host sets; SdkCore reads the APK's channel when empty */
    public String customSubtitle;
    /** ad cache time in minutes; negative: not set */
    public int extraTitle = -1;

    /** A session the host hands the SDK, started by {@link SdkCore#startSession()}. */
    public interface SessionConfig {
        void start();
    }

    public String getSdkId() {
        return sdkId;
    }

    public String getProductName() {
        return productName;
    }

    public int getPriority() {
        return priority;
    }

    public String reporter() {
        return reporter;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public boolean isAdEnabled() {
        return adEnabledFlag;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public LogConfigE[] getStrategy() {
        return strategy;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public Map<String, String> extraMap() {
        return extraMap;
    }

    public boolean isDebugOn() {
        return debugOn;
    }

    public String customSubtitle() {
        return customSubtitle;
    }

    public int extraTitle() {
        return extraTitle;
    }

    // the settings SdkCore's own managers read (AppConfigManager, PrivacyPolicyManager, ConfigManager,
    // AppInstallTracker, AdConfigApi, AdReporter)
    /** the user's token, set by AppConfigManager when it has one */
    public String userToken;
    public boolean requestDisabled;
    /** when set, the host decides on each login answer before AppConfigManager applies it */
    public LoadListener2 loadListener;
    /** told when the user revokes the privacy policy */
    public RevokeReporter revokeReporter;
    /** user tokens for which the privacy consent is always asked */
    public String[] retryCountField;
    public int retryCountValue;
    public boolean adConfigEnabled;
    public boolean skipDelayedInit;
    public boolean pluginEnabled;
    public boolean initialize;
    public String channelId;

    /** Told by PrivacyPolicyManager when the user revokes the privacy policy. */
    public interface RevokeReporter {
        void report();
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public boolean isRequestDisabled() {
        return requestDisabled;
    }

    public LoadListener2 getLoadListener() {
        return loadListener;
    }

    public RevokeReporter getReporterValue() {
        return revokeReporter;
    }

    public String[] getRetryCountField() {
        return retryCountField;
    }

    public int getRetryCountValue() {
        return retryCountValue;
    }

    public boolean isAdConfigEnabled() {
        return adConfigEnabled;
    }

    public boolean isSkipDelayedInit() {
        return skipDelayedInit;
    }

    public boolean isPluginEnabled() {
        return pluginEnabled;
    }

    public boolean initialize() {
        return initialize;
    }

    public String getChannelId() {
        return channelId;
    }

    /** whether the global-config request asks for the group's other packages too (GlobalConfigRequester) */
    public boolean groupPackages;

    public boolean getGroupPackages() {
        return groupPackages;
    }
    // ---- end SdkCore
}
