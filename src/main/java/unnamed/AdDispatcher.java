package unnamed;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Entry of the analytics channel {@link SdkCore#loadAdWithConfig} starts: keeps the configuration
 * ({@link RequestConfig}) it was started with and whether sending is on. The library's sending part is not
 * in this program, so nothing is sent.
 */
public final class AdDispatcher {

    private static volatile RequestConfig config;
    private static volatile boolean dispatchEnabled;
    private static volatile Context appContext;
    /** header fields (device and app values) set by the host; sent with every event */
    private static final JSONObject header = new JSONObject();
    /** remote configuration values the host handed in, read back by {@link #getExtra} */
    private static final JSONObject remoteConfig = new JSONObject();
    /** events waiting for the sending part, oldest first */
    private static final List<JSONObject> pendingEvents = new ArrayList<>();
    private static volatile String privacy;

    private AdDispatcher() {
    }

    public static void setDispatchEnabled(boolean enabled) {
        dispatchEnabled = enabled;
    }

    /** the configuration of the last {@link #dispatch} call, or null before it */
    public static RequestConfig getConfig() {
        return config;
    }

    public static void dispatch(Context context, RequestConfig requestConfig) {
        config = requestConfig;
    }

    public static void setDebugEnabled(boolean enabled) {
        AppLog.setDebugEnabled(enabled);
    }

    public static void init(Activity activity, RequestConfig requestConfig) {
        if (activity != null) {
            appContext = activity.getApplicationContext();
        }
        dispatch(activity, requestConfig);
    }

    /** the version the host configured for this channel, or "" before {@link #init} */
    public static String getSdkVersion() {
        RequestConfig c = config;
        String version = c == null || c.getVersionHolder() == null ? null : c.getVersionHolder().getVersion();
        return version == null ? "" : version;
    }

    public static String getBidToken() {
        synchronized (header) {
            return header.optString("bid_token", "");
        }
    }

    /** a copy of the header fields */
    public static JSONObject getDeviceInfo() {
        synchronized (header) {
            try {
                return new JSONObject(header.toString());
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
    }

    public static void handleInitJson(JSONObject json) throws JSONException {
        merge(header, json);
    }

    public static void handleConfigJson(JSONObject json) throws JSONException {
        merge(remoteConfig, json);
    }

    public static String getExtra(String key, String defValue) {
        synchronized (remoteConfig) {
            return remoteConfig.has(key) ? remoteConfig.optString(key, defValue) : defValue;
        }
    }

    public static void setAppExtra(String key, String value) {
        synchronized (header) {
            try {
                header.put(key, value);
            } catch (JSONException ignored) {
            }
        }
    }

    public static void setCustomData(String data) {
        setAppExtra("custom", data);
    }

    public static void setPrivacy(String value) {
        privacy = value;
    }

    public static void onResume() {
        try {
            queue("resume", new JSONObject());
        } catch (JSONException ignored) {
        }
    }

    public static String getChannel() {
        return ApiRequestBuilder.getChannel();
    }

    public static String getAppName() {
        return appContext == null ? "" : AppHelper.getAppName(appContext);
    }

    public static String getOaid() {
        return appContext == null ? "" : ApiRequestBuilder.getOaidValue(appContext);
    }

    public static String getVersionName() {
        return appContext == null ? "" : AppHelper.getVersionName(appContext, appContext.getPackageName());
    }

    public static void loadAd(String request) {
        queue("ad_request", "request", request);
    }

    public static void loadAdByType(String type) {
        queue("ad_request", "type", type);
    }

    public static void handleAdJson(JSONObject json) throws JSONException {
        queue("ad", json);
    }

    public static void handleRewardJson(JSONObject json) throws JSONException {
        queue("reward", json);
    }

    public static void handleEventJson(String type, JSONObject json) throws JSONException {
        queue(type, json);
    }

    /** the queued events, oldest first */
    public static List<JSONObject> getPendingEvents() {
        synchronized (pendingEvents) {
            return new ArrayList<>(pendingEvents);
        }
    }

    private static void queue(String type, String key, String value) {
        try {
            queue(type, new JSONObject().put(key, value));
        } catch (JSONException ignored) {
        }
    }

    private static void queue(String type, JSONObject params) throws JSONException {
        JSONObject event = new JSONObject().put("event", type).put("params", params)
                .put("time", System.currentTimeMillis());
        if (privacy != null) {
            event.put("privacy", privacy);
        }
        synchronized (pendingEvents) {
            pendingEvents.add(event);
        }
    }

    private static void merge(JSONObject target, JSONObject source) throws JSONException {
        synchronized (target) {
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                target.put(key, source.get(key));
            }
        }
    }
}
