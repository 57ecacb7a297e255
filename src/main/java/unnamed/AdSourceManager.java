/*
 * Builds one ad adapter per ad source, keeps them in a map and drives their loading. The
 * constructor of the single instance runs registerAdapters, which calls tryRegister for each
 * source with that source's config values. tryRegister stores a real adapter or a StubAdProvider
 * and records usable sources in loadedNames. registerFromConfig adds further sources later.
 * startAll, initAdapter and requestAdapter then start loading, and requestAdapter reports the
 * result through a Logger5 callback.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceManager {

    //保存所有的适配器类，注册后载入生成实例时使用
    private static final Map<String, Class<? extends AdRequestInfo>> adapterClasses = new HashMap<>();
    //保存全局的渠道配置，按key索引
    private static final Map<String, SourceConfig> sourceConfigs = new HashMap<>();

    //载入顺序，startAll 时会按这个顺序对适配器进行初始化。
    private final String[] loadOrder = {};



    private AdConfig settings;
    /**
     * Keys are the source name when putAdapter fills the map, but adapter.getName() when
     * createAdapter or loadAdapter fills it. Stub adapters are stored here too.
     */
    private Map<String, AdRequestInfo> adapters;
    /**
     * Holds upper-cased source names; registerFromConfig compares its keys against these exact
     * strings.
     */
    private Set<String> loadedNames;

    private static AdSourceManager instance;

    /**
     * Set only after the startAll loop finishes, so if a load throws, a later startAll runs the
     * pass again.
     */
    private boolean started = false;//标志是否启动了加载流程，防止重复加载

    //初始化所有的adapter，在startAll启动时候统一检查和加载
    private AdSourceManager(AdConfig settings) {
        this.settings = settings;
        // Must exist before registerAdapters runs, because tryRegister writes to it.
        loadedNames = new HashSet<>();
        registerAdapters();
    }

    //检查一个字符串列表里是否有空对象，由于appid，appKey之类的可能并不总是全部存在
    //所以用一个不定长和可变数量的检查方式判断这些渠道的配置是否有效。
    private boolean anyEmpty(String... objs) {
        // A missing or zero-length list counts as valid; for example, ("a", "") returns true at
        // the second element, while () returns false.
        if (objs == null || objs.length == 0) {
            return false;
        }
        for (String s : objs) {
            if (TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    //通过渠道名和配置，从adapterClasses里获取适配器类并且生成实例，再保存到adapters对象里以
    //供使用
    private void createAdapter(String source, String... config) {
        // An unregistered source throws here instead of falling back to a stub, as findAdapter
        // does.
        Class<? extends AdRequestInfo> clazz = adapterClasses.get(source);
        if (clazz == null) {
            throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        // The config values are only checked for emptiness and are never passed to the adapter.
        if (!anyEmpty(config)) {
            AdRequestInfo adapter = null;
            try {
                adapter = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                AppLog.logWarn(null, clazz.getSimpleName() + StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

            if (adapter != null) {
                adapters.put(adapter.getName(), adapter);
                loadedNames.add(source.toUpperCase());
                AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}) + adapter.getClass().getSimpleName());
            }
        } else {
            AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}) + clazz.getSimpleName() + StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
    }

    //通过渠道名生成适配器实例并保存到adapters对象中，配置中有空值时不注册
    //如果适配器实例可用则返回true，否则返回false
    private boolean tryRegister(String source, String... config) {
        boolean status = false;
        if (!anyEmpty(config)) {
            // putAdapter stores stubs as well, so getAdapter may return a stub for this source;
            // only loadedNames leaves it out.
            status = putAdapter(source);
            if (status) {
                // checkVersion either returns true or throws, so in debug mode it can abort
                // registration.
                if (checkVersion(source)) {
                    loadedNames.add(source.toUpperCase());
                }
            }
        }
        return status;
    }

    @Nullable
    public static SourceConfig getSourceConfig(String key) {
        return sourceConfigs.get(key);
    }

    //通过渠道名生成对应渠道的适配器（或实例桩）并保存，返回结果表示
    //adapter是否可用
    private boolean putAdapter(String source) {
        // Stores under the given source name and never fails; the return value tells the caller
        // whether a stub was used.
        AdRequestInfo adapter = findAdapter(source);
        this.adapters.put(source, adapter);
        return !(adapter instanceof StubAdProvider);
    }

    public static AdSourceManager getInstance(AdConfig settings) {
        // The settings argument is used only by the call that creates the instance and is ignored
        // after that.
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(settings);
                }
            }
        }
        return instance;
    }

    public static void notifyCallback(AdSourceManager aSourceManager, Logger5 finalCallback, boolean status, String errmsg) {
        // Static bridge used by the anonymous callback in requestAdapter to forward the load
        // result.
        aSourceManager.dispatchResult(finalCallback, status, errmsg);
    }

    /**
     * Same reflective creation as createAdapter, but with no config check and no logging.
     */
    private void loadAdapter(String source, Class<? extends AdRequestInfo> clazz) {
        AdRequestInfo adapter = null;
        try {
            adapter = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adapter != null) {
            adapters.put(adapter.getName(), adapter);
            loadedNames.add(source.toUpperCase());
        }
    }

    //调试模式下，已有版本低于要求的版本时抛出异常
    private boolean checkVersion(String name) {
        // Outside debug mode the check is skipped; inside it, a cached version lower than the
        // required one throws a RuntimeException.
        if (SdkCore.isDebugMode()) {
            AdInfoRegistry.CachedEntry cachedEntry = AdInfoRegistry.getEntry(name);
            AdInfoRegistry.CachedEntry requiredEntry = AdInfoRegistry.getRequiredEntry(name);

            if (cachedEntry != null && cachedEntry.getVersion() < requiredEntry.getVersion()) {
                throw new RuntimeException(StringCrypt.decode(new byte[]{}, new byte[]{}) + name + StringCrypt.decode(new byte[]{}, new byte[]{}) + requiredEntry.getVersionName());
            }
        }
        return true;
    }

    private void dispatchResult(Logger5 callback, boolean success, String error) {
        // A null callback is allowed, and the result is then dropped.
        if (callback == null) {
            return;
        }
        callback.log(success, error);
    }

    private boolean shouldAutoLoad() {
        if (SdkCore.getConfig() == null) {
            return false;
        }
        AppConfigManager controller = AppConfigManager.getInstance();

        // With an SDK config present, loading starts during construction only when
        // AppConfigManager reports no login.
        return !controller.isLoggedIn();
    }

    public static void registerConfig(SourceConfig cfg) {
        if (cfg != null && !TextUtils.isEmpty(cfg.key)) {
            sourceConfigs.put(cfg.key, cfg);
        }
    }

    //初始化所有adapter，放到adapters对象里
    //检查逻辑是，如果对应渠道存在adapter类，而且可用则添加到可用列表中
    private void registerAdapters() {
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            // A repeated call clears the adapters but keeps loadedNames.
            adapters.clear();
        }
        // Where two config values are given, both must be non-empty for the source to register.
        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.fullScreen());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.ctaText());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.brandLogo());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.getCacheFlag(), settings.getCacheTimeout());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.getLoaderName());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.getImageOrDefault(), settings.getDeeplink());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.dialogTitle());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.getPluginFlag());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.customTitle());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.getSplashId(), settings.getAppSecret());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.adEnabled());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.getExtraCodeId());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.deprecatedFlag());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.getCloseButtonText());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.getAppKey(), settings.getAppId());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.getExtraCodeUrl());

        tryRegister(StringCrypt.decode(new byte[]{}, new byte[]{}), settings.extraSubtitle());

        // Runs last so that startAll sees every adapter registered above; this happens before
        // getInstance returns.
        if (shouldAutoLoad()) {
            startAll();
        }
    }

    public static AdSourceManager requireInstance() {
        // Never creates the instance; getInstance(AdConfig) has to be called first.
        if (instance == null) {
            throw new RuntimeException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    //通过渠道名，根据库中的已实现的适配器生成实例或者实例桩。
    public AdRequestInfo findAdapter(String source) {
        // A null result from the factory becomes a StubAdProvider, so callers never get null here.
        AdRequestInfo adapter = AdLoaderFactory6.createPlatform(source);
        if (adapter != null) {
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + source);
        } else {
            AppLog.logError(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + source + StringCrypt.decode(new byte[]{}, new byte[]{}) + source + StringCrypt.decode(new byte[]{}, new byte[]{}) + source + StringCrypt.decode(new byte[]{}, new byte[]{}));
            adapter = new StubAdProvider(source);
        }
        return adapter;
    }

    //按载入顺序遍历适配器，尚未加载且不在加载中的进行初始化
    public void startAll() {
        if (started) {
            return;
        }
        for (String loadOrder : loadOrder) {
            AdRequestInfo adapter = getAdapter(loadOrder);
            if (adapter != null) {
                if (!adapter.isLoaded()) {
                    // The monitor is the name string object itself; the state is checked again
                    // inside it, including isLoading, so an adapter that is already loading is not
                    // started twice.
                    synchronized (loadOrder) {//加锁，防止同一渠道重复加载
                        if (!(adapter.isLoaded() || adapter.isLoading())) {
                            adapter.load(SdkCore.getAppContext(), SdkCore.getConfig());
                        }
                    }
                }
            }
        }
        started = true;
    }

    //根据源标识名检查是否注册了adapter，没有则立刻回调错误，已加载则回调成功，
    //否则尝试进行初始化加载，完成后回调结果
    public void requestAdapter(String key, final Logger5 callback) {
        // An unknown key fails at once, an already loaded adapter succeeds at once with an empty
        // message, and any other adapter starts loadAd and reports when it finishes.
        AdRequestInfo adapter = getAdapter(key);
        if (adapter == null) {
            dispatchResult(callback, false, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adapter.isLoaded()) {
            dispatchResult(callback, true, "");
            return;
        }
        //加锁防止重复初始化
        synchronized (key) {
            // Checked again because another thread may have finished loading before this lock was
            // taken.
            if (!adapter.isLoaded()) {
                adapter.loadAd(SdkCore.getAppContext(), SdkCore.getConfig(), new AdRequestInfo.AdCallback() {
                    @Override
                    public void onResult(boolean b, String s) {
                        AdSourceManager.notifyCallback(AdSourceManager.this, callback, b, s);
                    }
                });
            } else {
                dispatchResult(callback, true, "");
            }
        }
    }

    public Set<String> getLoadedNames() {
        // A read-only view, so callers see later additions but cannot change the set.
        return Collections.unmodifiableSet(loadedNames);
    }

    public void initAdapter(String s) {
        // Loads a single adapter without touching started; unlike startAll, it does not check
        // isLoading.
        AdRequestInfo adapter = getAdapter(s);
        if (adapter != null && !adapter.isLoaded()) {
            synchronized (s) {
                if (!adapter.isLoaded()) {
                    adapter.load(SdkCore.getAppContext(), SdkCore.getConfig());
                }
            }
        }
    }

    public void setAllAutoRefresh(boolean flag) {
        if (adapters == null) {
            AppLog.logWarn(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        for (AdRequestInfo adapter : adapters.values()) {
            adapter.setAutoRefresh(flag);
        }
    }

    public List<AdRequestInfo> getAdapters() {
        // A copy, so later registrations do not change a list already handed out.
        return new ArrayList<>(adapters.values());
    }

    public AdRequestInfo getAdapter(String name) {
        // Returns null for unknown names; a non-null result may still be a stub.
        return adapters.get(name);
    }

    public void registerFromConfig() {
        AdSourceConfigManager manager = AdSourceConfigManager.getInstance();
        Map<String, AdSourceIDConfig> configs = manager.getConfigs();
        Set<String> keys = configs.keySet();
        for (String key : keys) {
            AdSourceIDConfig idConfig = configs.get(key);
            // Keys already in loadedNames, and keys with no config object, are only logged.
            if (!loadedNames.contains(key) && idConfig != null) {
                List<String> aSourceList = new ArrayList<>();
                // Collects only non-empty fields, in the order appId, appKey, appSecret; for
                // example, "x", empty, "y" gives ["x", "y"], so anyEmpty downstream never rejects
                // the array.
                if (!TextUtils.isEmpty(idConfig.appId)) {
                    aSourceList.add(idConfig.appId);
                }
                if (!TextUtils.isEmpty(idConfig.appKey)) {
                    aSourceList.add(idConfig.appKey);
                }
                if (!TextUtils.isEmpty(idConfig.appSecret)) {
                    aSourceList.add(idConfig.appSecret);
                }

                String[] config = aSourceList.toArray(new String[0]);
                if (SdkCore.isDebugMode()) {
                    AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + key + " " + idConfig.toString());
                    AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + key + " " + Arrays.toString(config));
                }
                // The presence check uses the config key, while both branches register under
                // idConfig.platform.
                if (adapterClasses.containsKey(key)) {
                    AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    createAdapter(idConfig.platform, config);
                } else {
                    AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    tryRegister(idConfig.platform, config);
                }
            } else {
                AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + key + StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
