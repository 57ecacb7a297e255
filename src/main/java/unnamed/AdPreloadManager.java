/*
 * Keeps one ad loader per cache key taken from a control JSON, created on the first loadAd call
 * and reused by later show, close and dispatch calls. Each loader's listener writes a numeric
 * status into a result JSON that also carries the cache key, and passes it as a string to the
 * caller's callback. onAdAction only dispatches a show after onAdLoaded has set the key's loaded
 * flag. runAdAction registers a fallback that runs only on a later no-ad failure, and onAdShow
 * drops it. The static pendingReload and lastReloadTime are shared by all instances: pendingReload
 * is set on show and cleared on dismiss with a timestamp.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告预拉取管理器。
 * 负责预加载广告、缓存加载器、分发展示以及回调广告生命周期事件。
 */
public class AdPreloadManager {

    /** 广告缓存，key 为广告的唯一标识，value 为对应的 AdLoader5 实例。 */
    private HashMap<String, AdLoader5> adCache = new HashMap<>();

    private static final String cacheKeyName = StringCrypt.decode(new byte[]{}, new byte[]{});

    /** 待执行回调，广告返回无广告错误码时执行，广告展示后移除。 */
    private HashMap<String, Runnable> pendingActions = new HashMap<>();

    /** 广告加载完成标志，记录缓存中哪些广告已加载成功。 */
    private HashMap<String, Boolean> loadedFlags = new HashMap<>();

    /** 绑定的 Activity，用于广告容器挂载与 UI 上下文。 */
    private Activity activity;

    /** 广告展示后置为 true，广告关闭时复位并记录时间。 */
    private static boolean pendingReload = false;

    /** 展示中的广告关闭时记录的时间戳（毫秒）。 */
    private static long lastReloadTime = 0;

    /**
     * 构造方法。
     *
     * @param context 当前 Activity，用于创建 AdLoader 或进行 UI 操作
     */
    public AdPreloadManager(Activity context) {
        this.activity = context;
    }

    /**
     * 尝试展示已缓存的广告。
     * 若缓存中存在对应 key 的广告，则直接调用其展示方法。
     *
     * @param adControl 广告控制信息 JSON
     * @return 缓存中存在对应广告返回 true，否则返回 false
     */
    public boolean tryShowCachedAd(JSONObject adControl) {
        if (adControl == null) return false;
        String cacheKey = adControl.optString(StringCrypt.decode(new byte[]{}, new byte[]{}));
        // optString yields an empty string for a missing key, so a control without a key returns
        // false without touching the cache.
        if (!TextUtils.isEmpty(cacheKey)) {
            AdLoader5 loader = adCache.get(cacheKey);
            if (loader != null) {
                // Uses the loader's no-argument show, unlike dispatchAd, which passes the current
                // top activity.
                loader.show();
                StringCrypt.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * 在主线程登记待执行回调，并让对应广告绑定 Activity。
     * 若之后返回无广告错误码，则执行该回调。
     *
     * @param adControl 广告控制信息 JSON
     * @param action 无广告时执行的回调
     */
    public void runAdAction(JSONObject adControl, Runnable action) {
        if (adControl == null) return;
        if (adCache == null) return;
        String cacheKey = adControl.optString(StringCrypt.decode(new byte[]{}, new byte[]{}));
        AdLoader5 loader = adCache.get(cacheKey);
        if (loader != null) {
            // The action is dropped when no loader is cached for the key, so loadAd must run
            // first; registration is posted to the UI thread so that pendingActions is changed
            // there.
            ThreadDispatcher.runOnUiThread(() -> addPendingAction(cacheKey, action, loader), false);
        }
    }

    /**
     * 添加待执行动作到队列中，并绑定 Activity。
     *
     * @param cacheKey 广告缓存 key
     * @param action 待执行的回调
     * @param adLoader 对应的广告加载器实例
     */
    private void addPendingAction(String cacheKey, Runnable action, AdLoader5 adLoader) {
        // Checked when the posted task runs, because destroy() may have been called after
        // runAdAction posted it.
        if (destroyed) return;
        // Only one fallback is kept per key; a second registration replaces the first.
        pendingActions.put(cacheKey, action);
        adLoader.bindActivity(activity);
    }

    /**
     * 加载新的广告。
     * 若缓存中已存在广告，则复用并加载；否则新建广告加载器并放入缓存。
     *
     * @param adControl 广告控制信息 JSON
     * @param callback 广告加载结果回调
     * @return 对应的 AdLoader 实例
     * @throws JSONException JSON 写入异常
     */
    public AdLoader5 loadAd(JSONObject adControl, ResultCallback3 callback) throws JSONException {
        if (adControl == null) return null;
        if (adCache == null) return null;
        String cacheKey = adControl.optString(StringCrypt.decode(new byte[]{}, new byte[]{}));
        // The listener created below captures this result object and this callback, so every event
        // of a new loader reuses them and overwrites the status field. When a loader is already
        // cached, its first listener stays in place, and the result and callback from later calls
        // go unused.
        JSONObject result = new JSONObject();
        result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), cacheKey);
        AdLoader5 loader = adCache.get(cacheKey);
        // Reset before loading, so onAdAction refuses to show this key until onAdLoaded sets it to
        // true again.
        loadedFlags.put(cacheKey, false);
        if (loader == null) {
            AdRequestBuilder builder = new AdRequestBuilder();
            builder.setActivity(activity);
            builder.setCacheKey(cacheKey);
            // Status values written by the callbacks: not shown 10, loaded 1, start 3, show 4,
            // impression 9, error 2, failed 5, dismissed 6, closed 7, completed 8.
            AdListener3 listener = new AdListener3() {
                @Override
                public void onAdNotShown() {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 10);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdLoaded() {
                    // Set before the callback fires, so a caller that reacts to status 1 by
                    // calling onAdAction finds the flag already true.
                    loadedFlags.put(cacheKey, true);
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});

                    try {
                        result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 1);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdDismissed() {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});

                    try {
                        result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 6);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only a dismiss that follows a show records the time; a dismiss without a
                    // prior show leaves lastReloadTime unchanged.
                    if (AdPreloadManager.isPendingReload()) {
                        AdPreloadManager.setPendingReload(false);
                        AdPreloadManager.setLastReloadTime(System.currentTimeMillis());
                    }
                }

                @Override
                public void onAdStart() {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});

                    try {
                        result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 3);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdImpression() {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});

                    try {
                        result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 9);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdError(String s) {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    String errorLog = StringCrypt.decode(new byte[]{}, new byte[]{}) + s;
                    try {
                        result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 2);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdFailed(ErrorInfo3 error) {
                    super.onAdFailed(error);
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});

                    // A no-ad failure reports nothing to the callback. It only runs the fallback
                    // registered by runAdAction, once, and then removes it. If no fallback is
                    // registered, the failure has no effect.
                    if (error.getCode() == ComponentManager.Companion.getInstance().getAdErrorCodes().getNoAdCode()) {
                        Runnable action = pendingActions.get(cacheKey);
                        if (action != null) {
                            action.run();
                            pendingActions.remove(cacheKey);
                        }
                    } else {
                        // Every other failure reports status 5 together with the error message and
                        // clears the shared show flag.
                        try {
                            result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 5);
                            result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), error.getMessage());
                            callback.onResult(result.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        pendingReload = false;
                    }
                }

                @Override
                public void onAdClosed() {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});

                    try {
                        result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 7);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdCompleted() {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});

                    try {
                        result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 8);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShow() {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    // Dropping the fallback here keeps a later no-ad failure from running it after
                    // an ad has already been shown.
                    if (pendingActions.get(cacheKey) != null) {
                        pendingActions.remove(cacheKey);
                    }
                    try {
                        result.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 4);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Stays true until onAdDismissed, or until a failure other than no-ad clears
                    // it.
                    AdPreloadManager.setPendingReload(true);
                    if (Constants4.BUILD_TAG.startsWith(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                        AdEventReporter.getInstance(AppSupportUtils.getApplication()).reportShow(cacheKey);
                    }

                }
            };
            // Defaults to -1, so a control without a type takes the default loader path below.
            int type = adControl.optInt(StringCrypt.decode(new byte[]{}, new byte[]{}), -1);
            if (type == 1) {
                // Both values are fractions of the screen, and -1 marks them as absent; a control
                // that gives only one of them falls through to the default loader.
                double widthPercent = adControl.optDouble(StringCrypt.decode(new byte[]{}, new byte[]{}), -1);
                double heightPercent = adControl.optDouble(StringCrypt.decode(new byte[]{}, new byte[]{}), -1);
                if (widthPercent != -1 && heightPercent != -1) {
                    FrameLayout container = new FrameLayout(activity);
                    container.setLeft(0);
                    // Example: widthPercent 0.5 on a 1080 px wide screen gives right = 540;
                    // heightPercent 0.25 on a 2400 px tall screen gives bottom = 600.
                    container.setRight((int) (widthPercent * ScreenUtils.getScreenWidth()));
                    container.setTop(0);
                    container.setBottom((int) (heightPercent * ScreenUtils.getScreenHeight()));
                    builder.setContainer(container);
                    loader = ComponentManager.Companion.getInstance().getAdProvider().createSizedAdLoader(
                            activity, adControl, listener);
                    StringBuilder cacheBuilder = new StringBuilder(StringCrypt.decode(new byte[]{}, new byte[]{}));
                    String cacheKeyAd = cacheBuilder.append(cacheKey).toString();
                    // A later loadAd for this key finds the cached loader and does call load() on
                    // it.
                    adCache.put(cacheKey, loader);
                    // 自定义尺寸的广告直接返回，不在此处调用 load()
                    return loader;
                }
            }
            loader = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(
                    builder, listener);
            StringBuilder cacheBuilder = new StringBuilder(StringCrypt.decode(new byte[]{}, new byte[]{}));
            String cacheKeyAd = cacheBuilder.append(cacheKey).toString();
            adCache.put(cacheKey, loader);
        }
        // Runs for a new default loader and for any cached loader, so repeated loadAd calls reload
        // the same instance.
        loader.load();
        return loader;
    }

    /**
     * 尝试关闭缓存中的广告。
     * 若缓存中存在指定 key 的广告，则执行关闭操作。
     *
     * @param adControl 广告控制信息 JSON
     * @return 缓存中存在对应广告返回 true，否则返回 false
     */
    public boolean tryCloseCachedAd(JSONObject adControl) {
        if (adControl == null) return false;
        String cacheKey = adControl.optString(StringCrypt.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cacheKey)) {
            AdLoader5 loader = adCache.get(cacheKey);
            if (loader != null) {
                // Returns true as soon as a cached loader exists, whatever the result of close().
                loader.close();
                StringCrypt.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /** 是否已销毁。防止在 Activity 销毁后继续操作广告对象。 */
    private boolean destroyed;

    /**
     * 广告展示分发方法。
     * 类型为 1 时交由组件服务展示，否则由加载器直接展示。
     *
     * @param eventType 展示类型
     * @param adControl 广告控制信息 JSON
     * @param loader 对应的广告加载器
     */
    private void dispatchAd(int eventType, JSONObject adControl, AdLoader5 loader) {
        if (destroyed) return;
        // Prefers the activity currently on top and falls back to the one given to the
        // constructor.
        Activity currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity == null) {
            currentActivity = activity;
        }
        if (eventType == 1) {
            ComponentManager.Companion.getInstance().getAdProvider().showAd(currentActivity, adControl, loader);
        } else {
            // The boolean from the control JSON is written into the loader's request just before
            // showing, so each dispatch can change it.
            boolean skippable = adControl.optBoolean(StringCrypt.decode(new byte[]{}, new byte[]{}), false);
            loader.getAdRequest().isShowOnLoad = skippable;
            loader.show(currentActivity);
        }
    }

    /**
     * 外部展示事件入口。
     * 对应广告已加载完成时，在主线程按类型分发展示。
     *
     * @param adControl 广告控制信息 JSON
     * @throws JSONException JSON 异常
     */
    public void onAdAction(JSONObject adControl) throws JSONException {
        if (adCache == null) return;
        String cacheKey = adControl.optString(StringCrypt.decode(new byte[]{}, new byte[]{}));
        int type = adControl.optInt(StringCrypt.decode(new byte[]{}, new byte[]{}));
        AdLoader5 adLoader = adCache.get(cacheKey);
        if (adLoader == null) return;
        // Boolean.TRUE.equals treats a missing flag (a key never loaded) the same as false.
        if (!Boolean.TRUE.equals(loadedFlags.get(cacheKey))) {
            return;
        }
        // type and the loader are captured before posting, so the UI-thread task uses the values
        // read on the calling thread.
        ThreadDispatcher.runOnUiThread(() -> dispatchAd(type, adControl, adLoader), false);
    }

    /**
     * 标记为已销毁，之后不再执行广告展示与回调登记。
     * 不销毁广告实例。
     */
    public void destroy() {
        // Loaders, fallbacks and flags are kept, and listeners still fire; only posted dispatch
        // and registration tasks are skipped.
        destroyed = true;
    }

    /**
     * 获取广告关闭时记录的时间戳。
     *
     * @return 时间戳（毫秒）
     */
    public static long getLastReloadTime() {
        return lastReloadTime;
    }

    /**
     * 判断广告展示后是否尚未关闭。
     *
     * @return true 表示广告已展示且尚未关闭
     */
    public static boolean isPendingReload() {
        return pendingReload;
    }

    /**
     * 设置展示标志。
     *
     * @param pendingReload 新的标志值
     * @return 设置的值
     */
    public static boolean setPendingReload(boolean pendingReload) {
        // Static, so the flag is shared by every manager instance and by every listener.
        AdPreloadManager.pendingReload = pendingReload;
        return pendingReload;
    }

    /**
     * 设置广告关闭时的时间戳。
     *
     * @param lastReloadTime 时间戳（毫秒）
     * @return 设置的值
     */
    public static long setLastReloadTime(long lastReloadTime) {
        AdPreloadManager.lastReloadTime = lastReloadTime;
        // Returns the value passed in, not the previous one.
        return lastReloadTime;
    }

}
