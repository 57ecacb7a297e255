/*
 * Drives app startup through one shared instance. getInstance does early setup: MmkvProvider, the
 * Umeng pre-init, a logger printer and the ActivityAdController callbacks. startWithConfig stores
 * the ad parameters, starts background work, sets the ad mode from consent and publishes SDK
 * version properties, and when consent is already given it runs startApp. startApp, also reachable
 * through initOnce, starts tracking, sets up the ad and app services, opens the main page,
 * initializes Umeng and reports login, app-open and a device profile. The static initialized flag
 * keeps initOnce from running startApp twice, and sceneAdParams must be set by startWithConfig
 * before setupAdRouting or setupMainActivity reads it.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitializer2 {

    /**
     * Filled from SingletonHolder in the static block below, so getInstance2 returns the same
     * object as SingletonHolder.getInstance.
     */
    private static final AppInitializer2 instance;
    private SceneAdParamsConfig sceneAdParams;
    /**
     * Static guard set by initOnce, and by startWithConfig when consent already exists; once true,
     * initOnce returns without calling startApp again.
     */
    private static boolean initialized;
    private final Application application;

    static {
        instance = SingletonHolder.getInstance();
        initialized = false;
    }

    /**
     * Its static initializer builds the single instance, and the constructor reads the Application
     * from AppSupportUtils, so that must be available when this class loads.
     */
    public static class SingletonHolder {
        private static final AppInitializer2 instance;

        static {
            instance = new AppInitializer2();
        }

        private SingletonHolder() {
        }

        public static AppInitializer2 getInstance() {
            return SingletonHolder.instance;
        }
    }

    /**
     * Runs after setupMainActivity inside startApp: it builds the channel, this package's version
     * name and a config value, calls UMConfigure.init, then hands channel, version and value to
     * AppInfoHolder.
     */
    private void initUmeng() {
        String channel = String.valueOf(ChannelUtil.getChannel(AppSupportUtils.getApplication()));
        String packageName = AppSupportUtils.getApplication().getPackageName();
        String configKey = AppHelper.getVersionName(AppSupportUtils.getApplication(), packageName);
        // When FeatureFlags.getSkipAds() is true the user's configured value is used, otherwise
        // Constants4.DEFAULT_CODE; either way it is stored as a decimal string.
        String configValue = Integer.toString((FeatureFlags.getSkipAds() ? UserConfigManager.getInstance().getConfiguredValue() : Constants4.DEFAULT_CODE));
        String clientId = MetaDataUtils.getMetaDataInApp(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        UMConfigure.init(AppSupportUtils.getApplication(), clientId, channel, UMConfigure.DEVICE_TYPE_PHONE, Constants4.PUSH_SECRET);
        AppInfoHolder.getInstance().setAppInfo(channel, configKey, configValue);
    }

    /**
     * Reports the user id to SensorsTracker, lifts restricted ad mode, initializes the ad service
     * with sceneAdParams and then the app service, and finally opens the main page; sceneAdParams
     * must already be set or the activityClass assignment throws a NullPointerException.
     */
    private void setupMainActivity() {
        String uid = ComponentManager.Companion.getInstance().getAccountService().getUserId();
        // With no logged-in user id, the channel string is tracked in its place.
        if (TextUtils.isEmpty(uid)) {
            uid = ChannelUtil.getChannel(AppSupportUtils.getApplication());
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), uid);
            SensorsTracker.track2(StringCrypt.decrypt(new byte[]{}, new byte[]{}), jsonObject);
        } catch (Exception e) {
            // A JSON or tracking failure is only printed, so the ad and app setup below still
            // runs.
            e.printStackTrace();
        }
        // Restricted mode is turned off unconditionally here, unlike setupAdRouting, which follows
        // isAgreed.
        ComponentManager.Companion.getInstance().getAdService().setRestrictedMode(application, false);
        // 将 MainActivity 的 Class 对象设置为 sceneAdParams 对象的一个属性
        sceneAdParams.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdService().init(application, sceneAdParams);
        ComponentManager.Companion.getInstance().getAppService().init(AppSupportUtils.getApplication());
        // 跳转主页面
        this.openMainPage();
    }

    /**
     * SensorsTracker is initialized before setupMainActivity sends its track2 event, and Umeng
     * init comes after the main page is opened.
     */
    private void startApp() {
        SensorsTracker.init(AppSupportUtils.getApplication());
        UsageTimeReporter.start();
        this.setupMainActivity();
        this.initUmeng();
        ComponentManager.Companion manager = ComponentManager.Companion;
        // Login is reported only when a token exists and UserConfigManager does not report expired
        // days.
        if (!TextUtils.isEmpty(manager.getInstance().getAccountService().getToken()) && !UserConfigManager.getInstance().isExpiredDays()) {
            manager.getInstance().getStatService().onUserLoggedIn();
        }

        manager.getInstance().getStatService().openApp();
        manager.getInstance().getTaskService().start();


        String deviceId = DeviceInfoUtils.getDeviceId2(AppSupportUtils.getApplication());

        try {
            JSONObject jSONObject = new JSONObject();
            // A blank device id skips the three derived fields, but the manufacturer is still
            // added below.
            if (!TextUtils.isEmpty(deviceId)) {
                // 取最后一个字符并转为小写
                char charAt = Character.toLowerCase(deviceId.charAt(deviceId.length() - 1));
                // For an id ending in 'A', charAt is 'a' and that lowercase character is what
                // IdCodec.charToDigit8 receives; toIndexBlock works on the whole id.
                int digit = IdCodec.charToDigit8(charAt);
                int indexBlock = IdCodec.toIndexBlock(deviceId);
                jSONObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), charAt);
                jSONObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), digit);
                jSONObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), indexBlock);
            }
            // 设备生产商
            jSONObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            // Sends the collected fields as a user profile; any exception in this block is
            // swallowed, so update registration below still happens.
            SensorsTracker.setProfile(jSONObject, true);

        } catch (Exception unused) {
        }
        ComponentManager.Companion.getInstance().getUpdateService().register(application);
        new OverScroller(AppSupportUtils.getApplication());

    }

    /**
     * Called from getInstance, ahead of the full UMConfigure.init in initUmeng, using the same
     * metadata key lookup and channel.
     */
    private void preInitUmeng() {
        //log日志显示开关
        UMConfigure.setLogEnabled(FeatureFlags.getSkipAds());
        String clientId = MetaDataUtils.getMetaDataInApp(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String channel = String.valueOf(ChannelUtil.getChannel(application));
        UMConfigure.preInit(application, clientId, channel);
        // 页面自动统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Runs at the end of startWithConfig whether or not consent was given.
     */
    private void initLazyComponents() {
        ComponentManager.Companion.getInstance().getContentService().initSdk();
    }

    public static AppInitializer2 getInstance2() {
        return instance;
    }

    /**
     * Applies a stored debug value only when the flag is on and the value is non-empty, sets
     * restricted ad mode to the inverse of consent, starts LaunchTask, then pre-initializes the ad
     * and launch services with sceneAdParams.
     */
    private void setupAdRouting() {
        if (FeatureFlags.getSkipAds()) {
            String value = ApiRequestBuilder.getStoredConfigValue();
            if (!TextUtils.isEmpty(value)) {
                ComponentManager.Companion.getInstance().getAdService().applyDebugValue(value);
            }
        }
        // Without consent the ad service stays restricted until setupMainActivity lifts it.
        if (UserConfigManager.getInstance().isAgreed()) {
            ComponentManager.Companion.getInstance().getAdService().setRestrictedMode(application, false);
        } else {
            ComponentManager.Companion.getInstance().getAdService().setRestrictedMode(application, true);
        }
        new LaunchTask().execute();
        // 将 MainActivity 的 Class 对象设置为 sceneAdParams 对象的一个属性
        sceneAdParams.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdService().preInit(application, sceneAdParams);
        ComponentManager.Companion.getInstance().getLaunchService().init(application);
    }

    private void initLogger() {
        // Thread info and method frames are hidden (count 0), with a method offset of 7.
        LogConfig config = LogConfig.newBuilder().setShowThread(false).setMethodCount(0).setMethodOffset(7)
                .setTag(StringCrypt.decrypt(new byte[]{}, new byte[]{})).build();
        //自定义日志
        Logger3.addPrinter(new BaseLogPrinter(config) {
            // Every priority and tag is filtered by FeatureFlags.getSkipAds(), so with the flag
            // off this printer outputs nothing.
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                //仅在该开关打开时输出日志
                return FeatureFlags.getSkipAds();
            }
        });
    }

    /**
     * Enables the news module and runs startApp at most once; the static flag also blocks it after
     * startWithConfig has already started the app.
     */
    public void initOnce() {
        if (initialized) {
            return ;
        }
        initialized = true;
        UserConfigManager.getInstance().enableNewsModule();
        this.startApp();
    }

    /**
     * Early setup: MmkvProvider is initialized first, then the Umeng pre-init and the logger, then
     * lifecycle callbacks are registered for ActivityAdController.
     */
    public void getInstance() {
        MmkvProvider.getInstance().init();
        this.preInitUmeng();
        this.initLogger();
        ActivityAdController.getSharedInstance().registerCallbacks(application);
    }

    public void openMainPage() {
        // 打开主页面
        ComponentManager.Companion.getInstance().getLaunchService().openMainPage();
    }

    /**
     * Must run before setupAdRouting and startApp, because it stores the ad params they read.
     */
    public void startWithConfig(SceneAdParamsConfig sceneAdParamsConfig) {

        sceneAdParams = sceneAdParamsConfig;
        ComponentManager.Companion.getInstance().getStatService().openApp();
        DisplayUtils3.initOnce(application);
        // The account refresh is posted to the UI thread, while preference loading stays on the
        // executor thread.
        ThreadDispatcher.runOnExecutor(() -> {
            ThreadDispatcher.postToUiThread(() -> {
                ComponentManager.Companion.getInstance().getAccountService().refresh();
            });
            PreferenceStore2.initAllPreferences();
        });
        setupAdRouting();
        // 上传 SDK 版本信息
        try {
            // Version code and name go out as super properties only when a name is present; a
            // JSONException is dropped.
            int sdkVersionCode = ComponentManager.Companion.getInstance().getAdService().getSDKVersionCode();
            String versionName = ComponentManager.Companion.getInstance().getAdService().getSdkVersionName();
            if (!TextUtils.isEmpty(versionName)) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), sdkVersionCode);
                jSONObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), versionName);
                // 设置全局属性
                SensorsTracker.setSuperProperties(jSONObject);
            }
        } catch (JSONException unused) {
        }

        // With prior consent, the flag is set before startApp so that a later initOnce does
        // nothing.
        if (UserConfigManager.getInstance().isAgreed()) {
            initialized = true;
            startApp();
        }
        initLazyComponents();
    }

    /**
     * Private, so only SingletonHolder creates it; application is captured once here.
     */
    private AppInitializer2() {
        this.application = AppSupportUtils.getApplication();
    }

}
