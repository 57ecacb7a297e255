/*
 * Decides whether logout is enabled and whether to show the logout tip screen. One lazily created
 * instance wraps a RemoteConfig. loadConfig checks a cached preference flag first and asks the
 * server only when that flag is false; applyServerConfig then stores the response's three values
 * and reports the flag. showLogoutTipIfNeeded chains an access check, then loadConfig, then starts
 * the tip activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

/**
 * 注销辅助类，采用单例模式（双重检查锁定），用于加载注销相关的后端配置，
 * 并根据配置在需要时弹出注销提示。
 */
public class LogoutHelper {

    // 单例实例（使用 volatile 防止指令重排）
    private static volatile LogoutHelper instance;

    private static final String key = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private final RemoteConfig settings;

    /**
     * The application context is kept so the long-lived instance holds no activity; contexts
     * passed to later getInstance calls are ignored.
     */
    private LogoutHelper(Context context) {
        this.settings = new RemoteConfig(context.getApplicationContext());
    }

    public static LogoutHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LogoutHelper.class) {
                // The second null check under the lock stops two threads from both creating an
                // instance.
                if (instance == null) {
                    instance = new LogoutHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 回调接口，用于获取注销配置结果
     */
    public interface LogoutCallback {
        void onResult(boolean isLogoutEnabled);
    }

    private void applyServerConfig(LogoutCallback callback, JSONObject response) {
        boolean isLogoutEnabled = response.optBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
        boolean isLogoutTipEnabled = response.optBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
        // The last-show time is read only when logout is enabled; otherwise 0 is saved whatever
        // the response holds.
        long lastShowTime = isLogoutEnabled ? response.optLong(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 0L) : 0;
        saveSettings(isLogoutEnabled, isLogoutTipEnabled, lastShowTime);
        callback.onResult(isLogoutEnabled);
    }

    /**
     * 保存注销配置到 SharedPreferences
     */
    public void saveSettings(boolean isEnabled, boolean isTipEnabled, long lastShowTime) {
        // A new store is opened on every call, and the three values are written under separately
        // decrypted keys.
        PreferenceStore3 spHelper = new PreferenceStore3(SdkCore.getAppContext(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        spHelper.setBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), isEnabled);
        spHelper.setBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), isTipEnabled);
        spHelper.setLong(StringCrypt.decrypt(new byte[]{}, new byte[]{}), lastShowTime);
    }

    /**
     * 尝试加载注销配置：
     * 先从本地 SharedPreferences 中读取，本地已允许注销时直接回调 true，
     * 否则向后端请求配置，保存后回调结果。
     *
     * @param callback 注销配置结果回调
     */
    public void loadConfig(final LogoutCallback callback) {
        PreferenceStore3 spHelper = new PreferenceStore3(SdkCore.getAppContext(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        boolean isLogoutEnabled = spHelper.getBooleanOrDefault(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
        // Once a true flag is cached the server is not asked again. No error listener is passed,
        // so the callback here runs only when a response arrives.
        if (isLogoutEnabled) {
            // 本地已缓存为允许注销，直接返回 true
            callback.onResult(true);
        } else {
            // 从后端请求注销配置
            settings.fetchConfig(response -> {
                // 保存最新的配置
                applyServerConfig(callback, response);
            }, null);
        }
    }

    /**
     * 若检查结果为否，则根据注销配置决定是否显示注销提示。
     *
     * @param activity 宿主 Activity，用于启动注销提示页面
     */
    public void showLogoutTipIfNeeded(final Activity activity) {
        UserStatusManager.getInstance().checkAccess(new LifecycleListener() {
            @Override
            public void onCheckResult(boolean enabled) {
                // When the access check reports enabled, no tip is needed and the config is not
                // loaded.
                if (enabled) {
                    return;
                }
                // 加载后端配置，并根据配置决定是否弹出注销提示窗
                loadConfig(isShow -> {
                    // A cached true from loadConfig also starts the tip activity, without any
                    // server request.
                    if (isShow) {
                        LogoutTipActivity.start(activity);
                    }
                });
            }

            // Logout confirmation triggers nothing in this listener.
            @Override
            public void onLogoutConfirmed() {
            }
        });
    }

    /**
     * 从 SharedPreferences 中直接查询本地是否已允许注销。
     *
     * @return 如果本地配置为允许注销则返回 true，否则 false
     */
    public boolean isLogoutEnabled() {
        PreferenceStore3 spHelper = new PreferenceStore3(SdkCore.getAppContext(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return spHelper.getBooleanOrDefault(
                StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                false
        );
    }

    /**
     * 直接向后端获取注销配置信息，不自动保存到 SharedPreferences。
     *
     * @param responseListener 成功回调
     * @param errorListener    失败回调
     */
    public void fetchSettings(RequestCallbacks.ResponseListener<JSONObject> responseListener,
                              RequestCallbacks.ErrorListener errorListener) {
        // Passes both listeners straight through; unlike loadConfig, nothing is saved.
        settings.fetchConfig(responseListener, errorListener);
    }
}
