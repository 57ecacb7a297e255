/*
 * Exposes the AdDispatcher API to a Unity host through string-based methods: getters return
 * dispatcher values, the load methods forward request strings, and each handle*Json method parses
 * its text into a JSONObject before forwarding it. initSdk builds a RequestConfig from its
 * arguments, optionally installs an error logger and parsed extras, resolves the activity, and
 * initializes the dispatcher with both. JSON parse failures are logged under the UnityPlugin tag
 * and dropped, so the dispatcher never sees malformed input.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityAdBridge {

    /**
     * May be assigned before initSdk; if still null there, initSdk tries to fill it from
     * UnityPlayer.currentActivity and keeps that value.
     */
    @Nullable
    public Activity activity;

    /**
     * 初始化sdk
     */
    public void initSdk(String appId, String appKey, boolean enabled, boolean debug, boolean logEnabled, String extra) {
        RequestConfig requestConfig = new RequestConfig(appId, appKey);
        requestConfig.enabled(enabled);
        // The enabled flag goes into this request config, while the debug flag is set globally on
        // the dispatcher.
        AdDispatcher.setDebugEnabled(debug);
        // The error callback is installed only when logEnabled is true; it writes each message and
        // throwable to Logcat at debug level under the AppLog tag.
        if (logEnabled) {
            requestConfig.errorCallback(new ErrorCallback2() {
                @Override
                public void onError(@NonNull String s, @Nullable Throwable throwable) {
                    Log.d("AppLog", s, throwable);
                }
            });
        }
        // TextUtils.isEmpty is true for both null and "", so either value skips parsing and leaves
        // the config's extras as they are.
        if (!TextUtils.isEmpty(extra)) {
            requestConfig.extras(ExtraParser.parse(extra, null));
        }
        // Fall back to Unity's current activity when none has been set
        if (activity == null) {
            try {
                // Reading the static field by reflection avoids a compile-time dependency on
                // Unity's classes; because the field is static, the object passed to get is
                // ignored. Any failure, such as the class not being present, leaves activity null.
                Class unityPlayerClazz = Class.forName("com.unity3d.player.UnityPlayer");
                activity = (Activity) unityPlayerClazz.getDeclaredField("currentActivity").get(unityPlayerClazz);
            } catch (Exception ignored) {
            }
        }
        // Runs even when activity is still null after the fallback.
        AdDispatcher.init(activity, requestConfig);
    }

    public String getSdkVersion() {
        return AdDispatcher.getSdkVersion();
    }

    public String getBidToken() {
        return AdDispatcher.getBidToken();
    }

    public String getDeviceInfo() {
        // The dispatcher's device info is handed back as its toString form.
        return AdDispatcher.getDeviceInfo().toString();
    }

    public void handleInitJson(String json) {
        try {
            // A malformed string makes the JSONObject constructor throw JSONException, which is
            // logged and ends the call before the dispatcher is reached; the other handle*Json
            // methods follow the same pattern.
            AdDispatcher.handleInitJson(new JSONObject(json));
        } catch (JSONException e) {
            DefaultLogger.getDefaultPrinter().errorWithTagsAndThrowable(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    public void loadAd(String request) {
        AdDispatcher.loadAd(request);
    }

    public void handleConfigJson(String json) {
        try {
            AdDispatcher.handleConfigJson(new JSONObject(json));
        } catch (JSONException e) {
            DefaultLogger.getDefaultPrinter().errorWithTagsAndThrowable(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    public String getExtra(String key, String defValue) {
        return AdDispatcher.getExtra(key, defValue);
    }

    public void setCustomData(String data) {
        AdDispatcher.setCustomData(data);
    }

    public void onResume() {
        AdDispatcher.onResume();
    }

    public void setPrivacy(String value) {
        AdDispatcher.setPrivacy(value);
    }

    public String getChannel() {
        return AdDispatcher.getChannel();
    }

    public String getAppName() {
        return AdDispatcher.getAppName();
    }

    public String getOaid() {
        return AdDispatcher.getOaid();
    }

    public void loadAdByType(String type) {
        AdDispatcher.loadAdByType(type);
    }

    public void handleAdJson(String json) {
        try {
            AdDispatcher.handleAdJson(new JSONObject(json));
        } catch (JSONException e) {
            DefaultLogger.getDefaultPrinter().errorWithTagsAndThrowable(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    public void setAppExtra(String fieldKey, String value) {
        AdDispatcher.setAppExtra(fieldKey, value);
    }

    public void handleRewardJson(String json) {
        try {
            AdDispatcher.handleRewardJson(new JSONObject(json));
        } catch (JSONException e) {
            DefaultLogger.getDefaultPrinter().errorWithTagsAndThrowable(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    public void handleEventJson(String type, String json) {
        try {
            // Only json is parsed; type is forwarded unchanged.
            AdDispatcher.handleEventJson(type, new JSONObject(json));
        } catch (JSONException e) {
            DefaultLogger.getDefaultPrinter().errorWithTagsAndThrowable(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    public String getVersionName() {
        return AdDispatcher.getVersionName();
    }
}
