package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;
import com.talratra.guang.adcore.core.managers.ProcessLifecycleObserver;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.log.LogConfigE;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.talratra.guang.convert.Convert;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外部SDK管理类
 * 提供SDK初始化、配置管理、用户认证、广告加载、事件上报等核心功能
 * 作为外部应用的统一入口，封装了复杂的内部逻辑
 */
public class SdkCore {
  private static final int MODE_DEFAULT = 2;
  private static final int MODE_SILENT = 1;
  private static ParamBuilder requestParams = new ParamBuilder();
  private static LoginCallback3 statusListener;
  private static Application appContext;
  private static boolean initDone;
  private static AdConfig config;
  private static String pendingData = null;
  private static UserToken token;
  private static boolean debugEnabled;
  private static boolean initializing;
  private static String processName;
  private static String channel;

  private SdkCore() {
  }

  public static int getVersionCode() {
    return 30310;
  }

  public static void requestWithTag(String tag, FetchCallback callback) {
    AppConfigManager.getInstance().fetchSettings(tag, callback);
  }

  /**
   * 添加广告监听器
   */
  public static void registerAdListener(ResultCallback2 listener) {
    AppConfigManager.getInstance().checkLogin(listener, false);
  }

  @Nullable
  public static FunctionInnerBuy getBuyService() {
    FunctionInnerBuy buyService = null;
    if (!initDone)
      return buyService;
    buyService = ModuleRegistry.getModule(InnerBuyService.class);
    return buyService;
  }

  /**
   * 发送日志数据
   */
  public static void sendLog(JSONObject jsonObject) {
    if (!SdkCore.isInitializing() && !SdkCore.isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    StatisticsManager.getInstance().sendGeneralEvent(jsonObject);
  }

  public static void setStatusListener(LoginCallback3 listener) {
    statusListener = listener;
    AdLoader2 dispatcher = ModuleRegistry.getModule(AdLoader2.class);
    dispatcher.notifyAdReady(listener);
  }

  public static void loadWithListener(Context context, LoginCallback3 listener) {
    ModuleRegistry.getModule(AdLoader2.class).loadAd(context, 1, listener);
  }

  public static void addUserInfoObserver(ResultCallback6<UserInfo> observer) {
    ModuleRegistry.getModule(UserService.class).setListener(observer);
  }

  /**
   * 获取SDK类型
   */
  public static int getSdkType() {
    return config == null ? 1 : config.getMinCount();
  }

  /**
   * 检查SDK是否已初始化
   */
  private static void checkInitialized() {
    if (!initDone)
      throw new RuntimeException(StringCrypt.decode(new byte[]{}, new byte[]{}));
  }

  public static AdRegistry getSettings() {
    return AdRegistry.getInstance();
  }

  public static ParamBuilder getRequestParams() {
    return requestParams;
  }

  public static void reportJson(JSONObject data) {
    if (!SdkCore.isInitializing() && !SdkCore.isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    StatisticsManager.getInstance().sendImmediateEvent(data, null, null);
  }

  public static void setAdEnabled(boolean enabled) {
    if (!SdkCore.isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    AdPreloader.getInstance().requestPreload(enabled);
  }

  /**
   * 设置属性
   */
  public static void setUserProperty(String properties) {
    UroiReporter.setPendingExtra(properties);
  }

  public static void setCacheMode(int mode) {
    AppConfigManager.getInstance().postStage(mode);
  }

  public static void refreshAds() {
    if (!isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    AdPreloader.getInstance().resumeQueue();
  }

  /**
   * 设置渠道
   */
  public static void setChannel(String channel) {
    SdkCore.channel = channel;
  }

  public static Application getAppContext() {
    return appContext == null ? Utils.getApp() : appContext;
  }

  /**
   * 上报自定义事件
   */
  public static void reportCustomEvent(String eventName, JSONObject params) {
    if (!SdkCore.isInitializing() && !SdkCore.isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    StatisticsManager.getInstance().sendNamedEvent(eventName, params);
  }

  public static ParamBuilder addParam(String valueObj) {
    requestParams.addParam(valueObj);
    return requestParams;
  }

  public static ParamBuilder setExtraParam(String value) {
    requestParams.setExtra(value);
    return requestParams;
  }

  public static ParamBuilder setTagParam(String value) {
    requestParams.setTag(value);
    return requestParams;
  }

  /**
   * 是否初始化完成
   */
  public static boolean isInitialized() {
    return initDone;
  }

  /**
   * 获取SDK ID
   */
  public static String getSdkId() {
    checkInitialized();
    return config.getSdkId();
  }

  public static String getSdkName() {
    return StringCrypt.decode(new byte[]{}, new byte[]{});
  }

  public static String getProductName() {
    return config.getProductName();
  }

  /**
   * 加密明文内容
   */
  public static String encryptText(String text) {
    return Convert.convert(text);
  }

  public static Activity getTopActivity() {
    return ActivityTracker2.getCurrentActivity();
  }

  public static int getLaunchCount() {
    checkInitialized();
    return config.getPriority();
  }

  /**
   * 添加缓存监听
   */
  public static void addCacheListener(@NonNull ValueChangeListener listener) {
    AdCacheMonitor.addCacheListener(listener);
  }

  public static void observeCache(@Nullable LifecycleOwner owner, @NonNull ValueChangeListener listener) {
    AdCacheMonitor.observeCache(owner, listener);
  }

  public static void registerCacheCallback(int key, ResponseCallback listener) {
    AdCacheMonitor.registerCacheCallback(key, listener);
  }

  public static void fetchData(String encryptedData, Logger5 callback) {
    AdSourceManager.requireInstance().requestAdapter(encryptedData, callback);
  }

  public static void uploadData(JSONObject jsonObject) {
    if (!SdkCore.isInitializing() && !SdkCore.isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    StatisticsManager.getInstance().mergeIntoCache(jsonObject);
  }

  /**
   * 查询广告是否加载完成
   */
  public static boolean isAdLoaded() {
    AdService adService = ModuleRegistry.getModule(AdService.class);
    return adService == null ? false : adService.isLoaded();
  }

  /**
   * 查询广告加载时间戳
   */
  public static long getLastLoadTime() {
    AdService adService = ModuleRegistry.getModule(AdService.class);
    return adService == null ? 0L : adService.getLastLoadTime();
  }

  public static boolean isUserLoggedIn() {
    return AppConfigManager.getInstance().isLoggedIn();
  }

  public static boolean isLimitedMode() {
    return PrivacyPolicyManager.getInstance().isDisabled();
  }

  public static void openAdPage(Activity context) {
    if (!isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    try {
      JSONObject jSONObject = new JSONObject();
      jSONObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
      JSONObject jSONObject2 = new JSONObject();
      jSONObject2.put(StringCrypt.decode(new byte[]{}, new byte[]{}), DeviceInfoJson.getPlatformSuffix() + StringCrypt.decode(new byte[]{}, new byte[]{}) + AppHelper.getAppName(getAppContext()));
      jSONObject2.put(StringCrypt.decode(new byte[]{}, new byte[]{}), true);
      jSONObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), jSONObject2);
      AdIntentHelper.handleAdJump(context, jSONObject.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void addTaskCallback(int mode, ResultCallback callback) {
    AppConfigManager.getInstance().getConfigAsync(mode, callback);
  }

  public static void showInterstitial(Activity context, boolean show, Callback3 callback) {
    ActivityPayModule adShowManager = ModuleRegistry.getModule(ActivityPayModule.class);
    adShowManager.login(context, show, callback);
  }

  public static void setAppTag(String tag) {
    PermissionHelper.getInstance().recordTime(tag);
  }

  public static long getStoredLong(String key) {
    return PermissionHelper.getInstance().getLastTime(key);
  }

  public static void loadAdWithConfig(Context context, AdConfig config) {
    String id = config != null ? config.reporter() : "";
    if (TextUtils.isEmpty(id)) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    final String targetId = id;
    MainThreadPoster.post(() -> {
      AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}) + targetId);
      RequestConfig requestConfig = new RequestConfig(targetId, resolveChannel(context));
      requestConfig.setMaxFailures(0);
      requestConfig.useCache(false);
      requestConfig.setAutoRetry(false);
      requestConfig.setVerbose(isDebugMode());
      AdDispatcher.setDispatchEnabled(true);
      requestConfig.setSecure(true);
      ClickIdTracker.getInstance().initWithConfig(context, AdDispatcher.getConfig());
      AdDispatcher.dispatch(context, requestConfig);

      AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
    });
  }

  public static boolean isFunctionEnabled() {
    if (!SdkCore.isInitializing() && !SdkCore.isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return false;
    }
    return UserStatusManager.getInstance().isBlocked();
  }

  public static void refreshUserInfo() {
    UserService userService = ModuleRegistry.getModule(UserService.class);
    if (userService == null) {
      return;
    }
    UserInfo userInfo = userService.getUserInfo();
    if (userInfo != null) {
      return;
    }
    fetchUserInfo();
  }

  private static void fetchUserInfo() {
    if (PrivacyPolicyManager.getInstance().isDisabled()) {
      return;
    }
    UserService userService = ModuleRegistry.getModule(UserService.class);
    userService.refreshUserInfo(new RequestCallbacks.ResponseListener<UserInfo>() {
      @Override
      public void onResponse(UserInfo response) {
        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + response.toString());
        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + response.toString());
        if (getStatusListener() != null) {
          getStatusListener().onUserInfo(response);
        }
      }
    }, new RequestCallbacks.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        AppLog.logError(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        if (getStatusListener() != null) {
          getStatusListener().onUserInfo(null);
        }
      }
    });
  }

  /**
   * ecpm获取
   */
  public static BigDecimal getLastEcpm() {
    return AdRevenueStats.getInstance().getLastEcpm();
  }

  /**
   * 上报错误信息
   */
  public static void reportError(int errorCode, String message) {
    boolean shouldReport = true;
    switch (errorCode) {
      case 5:
      case 6:
      case 7:
      case 10:
      case 10029:
      case 10030: {
        shouldReport = false;
        break;
      }
    }
    if (shouldReport) {
      AppConfigManager.getInstance().submitReport(errorCode, message);
    }
  }

  /**
   * 未初始化时先暂存，初始化完成后再应用
   */
  public static void setData(String data) {
    if (!initDone) {
      pendingData = data;
      return;
    }
    checkInitialized();
    if (TextUtils.isEmpty(data))
      return;
    if (config != null) {
      config.setTitleText(data);
    }
    ConfigPersister.getInstance(appContext).savePendingData(data);
  }

  public static void onActivity(Activity context) {
    PrivacyPolicyManager.getInstance().showRevokeDialog(context);
  }

  public static void openUrl(Context context, String url) {
    AdIntentHelper.handleAdJump(context, url);
  }

  public static String getAliUserId2() {
    UserService userService = ModuleRegistry.getModule(UserService.class);
    if (userService != null && userService.getUserInfo() != null) {
      return userService.getUserInfo().getAliUserId();
    }
    return null;
  }

  public static String getUserId() {
    UserService userService = ModuleRegistry.getModule(UserService.class);
    if (userService != null) {
      UserInfo userInfo = userService.getUserInfo();
      if (userInfo != null)
        return userInfo.getUserId();
    }
    return null;
  }

  public static String getAppChannel() {
    return resolveChannel(appContext);
  }

  public static boolean isAppInstalled(String packageName) {
    return SignatureChecker.isSignatureValid(appContext, packageName);
  }

  public static void saveTimedValue(String name, long reserve) {
    UroiReporter.getInstance(appContext).reportEventWithValue(name, reserve);
  }

  public static boolean registerHandler(NetworkResponse2 callback) {
    return PrivacyPolicyManager.getInstance().checkConsent(callback);
  }

  public static void startSession() {
    checkInitialized();
    config.getSessionConfig().start();
  }

  @Deprecated
  public static void loadAdByType() {
    AppConfigManager.getInstance().reportStatus(6);
  }

  /**
   * 记录自定义统计事件
   */
  public static void postEvent(String event, String extra) {
    EventBus.getDefault().post(new KeyframeValue(0, new StringPair(event, extra)));
  }

  public static void requestSplash(Context context) {
    if (!isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    LogoutHelper.getInstance(context).fetchSettings(null, null);
  }

  public static boolean isMainProcess(Context context) {
    return TextUtils.equals(getProcessName(), context.getPackageName());
  }

  public static String getAppVersion() {
    return config != null ? config.getAppVersion() : "";
  }

  /**
   * 进程名只查询一次，之后使用缓存
   */
  public static String getProcessName(Context context) {
    if (TextUtils.isEmpty(processName)) {
      processName = AppHelper.getProcessName(context);
    }
    return processName;
  }

  public static String getAppId() {
    return config != null ? config.getAppVersionName() : "";
  }

  @Deprecated
  public static boolean isAgreed() {
    if (!SdkCore.isInitializing() && !SdkCore.isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return false;
    }
    return LogoutHelper.getInstance(appContext).isLogoutEnabled();
  }

  @Deprecated
  public static void logout(Activity activity) {
    if (!SdkCore.isInitializing() && !SdkCore.isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    LogoutHelper.getInstance(activity).showLogoutTipIfNeeded(activity);
  }

  @Deprecated
  public static void checkLogout(Activity activity) {
    if (!SdkCore.isInitializing() && !SdkCore.isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    LogoutHelper.getInstance(activity).loadConfig(loggedOut -> {
      if (loggedOut) {
        LogoutTipActivity.start(activity);
      }
    });
  }

  public static void openDebugPage(Activity activity) {
    if (!SdkCore.isInitializing() && !SdkCore.isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    ReflectiveBridge.launch(activity);
  }

  public static void reportDefault() {
    UroiReporter.getInstance(appContext).reportDefault();
  }

  public static String getPrivacyStatus() {
    if (config != null && !config.isAdEnabled())
      return StringCrypt.decode(new byte[]{}, new byte[]{});
    return StringCrypt.decode(new byte[]{}, new byte[]{});
  }

  public static boolean hasToken() {
    return token != null && !TextUtils.isEmpty(token.getToken());
  }

  public static UserToken getUserToken() {
    return token;
  }

  public static int getUserNum() {
    UserService userService = ModuleRegistry.getModule(UserService.class);
    if (userService != null) {
      UserInfo userInfo = userService.getUserInfo();
      if (userInfo != null)
        return userInfo.getMustangUserNum();
    }
    return 0;
  }

  public static boolean isDebugMode() {
    if (config == null)
      return false;
    return config.isDebugMode();
  }

  public static void setupWithDebug(Application application, boolean beta) {
    setPrivacyFlags(application, beta, true);
  }

  public static void requestConsent(Activity context, DialogCallback listener) {
    PrivacyPolicyManager.getInstance().requestConsent(context, listener);
  }

  /**
   * 进程名命中排除列表时返回false
   */
  private static boolean isValidProcess(Application application) {
    boolean pass = true;
    try {
      String processName = getProcessName();
      if (processName != null) {
        pass = !StringCrypt.decode(new byte[]{}, new byte[]{}).contains(processName.replaceAll(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{})));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return pass;
  }

  public static void setPrivacyFlags(Application application, boolean consent, boolean personalized) {
    appContext = application;
    PrivacyPolicyManager.getInstance().updateAgreement(consent, personalized);
  }

  public static void reportEvent(String platformId, String adId, String abTestId, String userId) {
    EventReporter4.reportStringFields(platformId, adId, abTestId, userId);
  }

  public static void checkActivity(Activity context) {
    PrivacyPolicyManager.getInstance().fetchPrivacyConfig(context);
  }

  public static void preloadAds() {
    if (!isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
      return;
    }
    AdPreloader.getInstance().preload();
  }

  public static void showFullScreenAd(Activity activity, Callback3 callback3) {
    ActivityPayModule adShowManager = ModuleRegistry.getModule(ActivityPayModule.class);
    adShowManager.login(activity, true, callback3);
  }

  public static String getUniqueId(Context context) {
    String uniqueId = "";
    String uA = SdkCore.getRequestParams().build();
    if (!TextUtils.isEmpty(uA)) {
      uniqueId = uA;
    } else {
      uniqueId = DeviceInfo3.getUserAgent(context);
    }

    return uniqueId;
  }

  public static void refreshConfig() {
    AppConfigManager.getInstance().refreshUserInfo();
  }

  public static void loadAd(String adId, String scene, AdService.AdCallback callback) {
    AdService adService = ModuleRegistry.getModule(AdService.class);
    if (adService == null) {
      if (callback != null) {
        callback.onResult(false, StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}), new JSONObject());
      }
      return;
    }
    adService.loadAd(adId, scene, callback);
  }

  public static void fetchAd(String adKey, AdService.AdCallback callback) {
    AdService adService = ModuleRegistry.getModule(AdService.class);
    if (adService == null) {
      if (callback != null) {
        callback.onResult(false, StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}), new JSONObject());
      }
      return;
    }
    adService.fetchAd(adKey, callback);
  }

  public static String getSessionId() {
    AdService adService = ModuleRegistry.getModule(AdService.class);
    return adService == null ? null : adService.getSessionId();
  }

  public static void setToken(String token, long expire) {
    SdkCore.token = new UserToken(token, expire);
  }

  /**
   * 开启/关闭自动刷新
   */
  public static void setAutoRefresh(boolean enable) {
    if (config == null)
      return;
    AdSourceManager.getInstance(config).setAllAutoRefresh(enable);
  }

  public static void startPushService() {
    if (!config.isCloseable())
      throw new IllegalStateException(StringCrypt.decode(new byte[]{}, new byte[]{}));
    PermissionHelper.getInstance().recordPermissionMode(appContext);
  }

  public static boolean isPlatformEnabled() {
    return getSdkType() != 1;
  }

  public static String getChannelName() {
    return channel;
  }

  public static void runScheduledTask() {
    TaskScheduler.getInstance().run();
  }

  public static void setUserStatusListener(Activity activity, LifecycleListener listener) {
    if (!isInitializing() && !isInitialized()) {
      AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
    }
    StandardCheckGuard.markDone(0);
    UserStatusManager.getInstance().checkAccess(listener);
  }

  public static void dispatchActivity(Activity activity) {
    checkInitialized();
    List<AdRequestInfo> handlers = AdSourceManager.requireInstance().getAdapters();
    for (int i = 0; i < handlers.size(); i++) {
      handlers.get(i).onActivityResumed(activity);
    }
  }

  private static void initLibraries() {
    Utils.init(appContext);
    MMKV.initialize(appContext);
    if (isDebugMode()) {
      MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
    }
    ClassAliasRegistry.registerAll();
    ModuleRegistry.init(appContext);
    LogConfigE[] strategy = config.getStrategy();
    if (strategy == null) {
      strategy = ReflectiveBridge.fetchConfigs();
      LogTagFilter.getInstance().disableTags(strategy);
    } else {
      LogTagFilter.getInstance().disableTags(strategy);
    }
    boolean isMain = isMainProcess(appContext);
    if (isMain) {
      ActivityTracker2 activityTracker = new ActivityTracker2(config);
      appContext.registerActivityLifecycleCallbacks(activityTracker);
      appContext.registerActivityLifecycleCallbacks(AdActivityLifecycleManager.getInstance());
      PositionConfigManager.getInstance().init(appContext);
    }
    UroiReporter.getInstance(appContext).flushStorage();
    if (isMain && config != null && config.isSkipEnabled()) {
      appContext.registerActivityLifecycleCallbacks(new AppStartTracker());
      DeviceInfoReporter.reportStartup();
      DeviceInfoReporter.reportAppInfo();
    }
    if (config != null) {
      DebugLog.debugEnabled = config.isDebugMode();
    }
    ChannelUtil.getChannel(appContext);

    CacheConfigListener cacheConfigListener = new CacheConfigListener();
    cacheConfigListener.register3();
    ConfigManager.getInstance().init();
    PositionCacheStore.init();
    ProductInfo.setExtras(config.extraMap());
  }

  private static void applyPendingData() {
    if (!TextUtils.isEmpty(pendingData)) {
      setData(pendingData);
      pendingData = null;
    }
  }

  public static AdConfig getConfig() {
    return config;
  }

  public static boolean isInitializing() {
    return initializing;
  }

  public static void setConfig(AdConfig config){
    SdkCore.config = config;
  }

  private static void runAsyncInit(Application context) {
    MainThreadPoster.post(() -> {
      if (config != null && config.isDebugOn()) {
        startSdkTasks();
      }
      if (config != null && config.isCloseable()) {
        startPushService();
      }
      if (config != null) {
        fetchUserInfo();
      }
      ReportScheduler.startReporting();
      Log.i(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + getAppChannel() + StringCrypt.decode(new byte[]{}, new byte[]{}) + getUniqueId(context));
    });
  }

  private static void patchRuntimeFlags() {
    if (Build.VERSION.SDK_INT < 28) {
      return;
    }
    try {
      Class.forName(StringCrypt.decode(new byte[]{}, new byte[]{})).getDeclaredConstructor(String.class)
          .setAccessible(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      Class<?> targetClass = Class.forName(StringCrypt.decode(new byte[]{}, new byte[]{}));
      Method instanceGetter = targetClass.getDeclaredMethod(StringCrypt.decode(new byte[]{}, new byte[]{}));
      instanceGetter.setAccessible(true);
      Object instance = instanceGetter.invoke(null);
      Field flagField = targetClass.getDeclaredField(StringCrypt.decode(new byte[]{}, new byte[]{}));
      flagField.setAccessible(true);
      flagField.setBoolean(instance, true);
    } catch (Exception e2) {
      e2.printStackTrace();
    }
  }

  /**
   * 预初始化：只准备基础库，不标记为初始化完成
   */
  @MainThread
  public static void preInit(Application context, AdConfig config) {
    appContext = context;
    if (!isValidProcess(context)) {
      return;
    }
    SdkCore.config = config;
    AppLog.setDebugEnabled(config.isDebugMode());
    AppContextHolder.init(context);
    AppConfigManager.getInstance().loadCache();
    if (!ModelCodeRules.CodeChecker.isAnyConfigured()) {
      DeviceInfo3.initUserAgent(appContext);
    }
    if (!initDone) {
      initializing = true;
      initLibraries();
    }
    AdLogHelper.logNetworkState(PrivacyPolicyManager.getInstance().isDisabled());
    if (isMainProcess(appContext)) {
      if (config.isDebugOn() && !ModelCodeRules.CodeChecker.isAlwaysValid()) {
        startSdkTasks();
      }
      fetchUserInfo();
    }
  }

  public static AdConfigCenter getAdManager() {
    AdConfigCenter manager = null;
    if (!initDone) {
      return manager;
    }
    manager = ModuleRegistry.getModule(AdManagerImpl.class);
    return manager;
  }

  public static String getProcessName() {
    return getProcessName(appContext);
  }

  public static boolean isDebugEnabled() {
    return debugEnabled;
  }

  public static String resolveChannel(Context context) {
    String channel = config != null ? config.customSubtitle() : null;
    if (context != null) {
      if (isDebugMode()) {
        String debugChannel = ReflectiveBridge.fetchString();
        if (debugChannel != null) {
          channel = debugChannel;
        }
      }
      if (TextUtils.isEmpty(channel)) {
        channel = ChannelUtil.getChannel(context);
      }
    }
    return TextUtils.isEmpty(channel) ? StringCrypt.decode(new byte[]{}, new byte[]{}) : channel;
  }

  public static LoginCallback3 getStatusListener() {
    return statusListener;
  }

  public static JSONObject getDeviceJson() {
    JSONObject deviceInfo = new JSONObject();
    try {
      String cid = DeviceInfo3.getUserAgent(appContext);
      deviceInfo.put(StringCrypt.decode(new byte[]{}, new byte[]{}), config.getAppVersionName());
      deviceInfo.put(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
      try {
        String key = TextUtils.isEmpty(cid) ? "" : UrlEncoder.encode(cid);
        deviceInfo.put(StringCrypt.decode(new byte[]{}, new byte[]{}), key);
        String value = TextUtils.isEmpty(cid) ? "" : Convert.encryptValue(cid);
        deviceInfo.put(StringCrypt.decode(new byte[]{}, new byte[]{}), value);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return deviceInfo;
  }

  public static String getSignedDeviceParams(Context context) {
    JSONObject params = DeviceInfoJson.attachDeviceInfo(new JSONObject(), context);
    try {
      long currentTimeMillis = System.currentTimeMillis();
      params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
      String signature = Convert.sign(params);
      params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), signature);
      ParamEnricher.enrich(params);
    } catch (JSONException e) {
      // 出错时返回已写入的参数
    }
    return params.toString();
  }

  public static String signRequest(@NonNull String value) {
    return Convert.signRequestBody(value);
  }

  @MainThread
  public static void initAndStart(Application context, AdConfig config) {
    setupWithDebug(context, false);
    if (initDone) {
      return;
    }
    if (config.isDebugMode()) {
      String debugChannel = config.customSubtitle();
      if (!TextUtils.isEmpty(debugChannel)) {
        Integer.parseInt(debugChannel);
      }
    }
    Utils.init(context);
    appContext = context;
    AppLog.setDebugEnabled(config.isDebugMode());
    SdkCore.config = config;
    AppContextHolder.init(context);
    DateRecordHelper.initFirstRecord(context);
    SystemClock.currentThreadTimeMillis();
    if (!isValidProcess(context)) {
      return;
    }
    patchRuntimeFlags();
    loadAdWithConfig(context, config);
    AppConfigManager.getInstance().loadCache();
    DeviceInfo3.initUserAgent(appContext);
    if (!isInitializing()) {
      initLibraries();
    }
    DeviceIdManager.getInstance().init(appContext, config);
    AdLogHelper.logAdDetails(config);
    PositionCacheStore.prepare();
    ConfigManager.getInstance().loadConfig();
    ConfigManager.getInstance().loadIfAllowed();
    ConfigManager.getInstance().startPending();
    DisplayOptions.init(appContext);
    AdSourceManager.getInstance(config);
    initDone = true;
    initializing = false;
    if (isMainProcess(appContext)) {
      UroiReporter.getInstance(context).reportInitEvent();
      ProcessLifecycleObserver.register();
      runAsyncInit(context);
    }
    if (config.extraTitle() >= 0) {
      AdPreloader3.getInstance().setCacheMinutes(config.extraTitle());
    }
    applyPendingData();
    AppInstallTracker.getInstance().resume();
    if (isDebugMode()) {
      ReflectiveBridge.initialize(context);
      SignatureChecker.reportSignature(context);
    }
    new ApplicationInitializer().start(context);
  }

  public static void startSdkTasks() {
    if (!config.isDebugOn())
      throw new IllegalStateException(StringCrypt.decode(new byte[]{}, new byte[]{}));
    SdkTaskRunner.getInstance(appContext).start(appContext, new Runnable() {
      @Override
      public void run() {
        // 完成后无需处理
      }
    });
  }

  public interface SdkCallback {
    void onComplete();
  }
}
