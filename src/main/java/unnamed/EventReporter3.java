/*
 * Builds analytics events for ad activity as JSON and hands them to StatisticsManager, through one
 * lazily created shared instance. Each public log method fixes an event type from 0 to 6 and calls
 * buildAndSendEvent. That method fills in the id, names and type fields, merges the caller's
 * params and an extras object holding the user's current city, and adds vibration settings when
 * they are positive. dispatchEvent then maps the event type to a report key, drops the event if
 * the key is empty, lifts the extras entries to the top level and sends it.
 * sendRequestWithCallbacks is separate and only forwards a request to JsonHttpClient, logging the
 * outcome.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter3 {
    /**
     * Holds the application context rather than the caller's, so the singleton does not keep an
     * Activity alive.
     */
    private Context appContext;
    private JsonHttpClient requester;
    private static volatile EventReporter3 instance;

    private EventReporter3(Context ctx) {
        this.appContext = ctx.getApplicationContext();
        this.requester = new JsonHttpClient(ctx.getApplicationContext());
    }

    private void buildAndSendEvent(String idParam, String eventName, String name, int type, int eventType, AdEvent adEvent, Map<String, Object> params, Map<String, Object> extras) {
        JSONObject jsonObject = new JSONObject();
        // A null or non-numeric id makes parseInt throw, which is swallowed, so the id field
        // becomes -1 (for example "42" gives 42 and "4x" gives -1).
        int adId = -1;
        try {
            adId = Integer.parseInt(idParam);
        } catch (Exception ignored) {
        }
        try {
            jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), adId);
            jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), eventName);
            jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), eventType);
            jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), name);
            // Only a positive type is sent as text: 3 becomes "3", while 0 or -5 becomes an empty
            // string.
            jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), type > 0 ? String.valueOf(type) : "");
            jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), TextUtils.equals(eventName, StringCrypt.decode(new byte[]{}, new byte[]{})) ? StringCrypt.decode(new byte[]{}, new byte[]{}) : StringCrypt.decode(new byte[]{}, new byte[]{}));
            // Params are copied after the fixed fields, so a param whose key matches a fixed field
            // replaces its value.
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
            // When extras is supplied, the location entry is written into the caller's own map, so
            // that map must be mutable.
            Map<String, Object> paramsMap = extras == null ? new HashMap<>() : extras;
            UserService userService = ModuleRegistry.getModule(UserService.class);
            UserInfo userInfo = userService.getUserInfo();
            String location = userInfo != null ? userInfo.getCurrentCity() : null;
            paramsMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), location);
            JSONObject extraJson = new JSONObject(paramsMap);
            jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), extraJson);
            SplashAdType splashAdType = ModuleRegistry.getModule(SplashAdType.class);
            int titleVibrate = splashAdType.getTitleVibrate(appContext);
            // Vibration values of zero or less are left out of the event entirely.
            if (titleVibrate > 0) {
                jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), titleVibrate);
            }
            int vibrateType = splashAdType.getVibrateType(appContext);
            if (vibrateType > 0) {
                jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), vibrateType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(jsonObject, eventType);
    }

    /**
     * Passes null extras, so the extras object ends up holding only the location entry.
     */
    private void buildAndSendEvent(String idParam, String eventName, String name, int type, int eventType, AdEvent adEvent, Map<String, Object> params) {
        buildAndSendEvent(idParam, eventName, name, type, eventType, adEvent, params, null);
    }

    private void dispatchEvent(@NonNull JSONObject jsonObject, int eventType) {
        String reportKey;
        // Event type 2 shares the default branch, so it and any unlisted type get an empty key and
        // are dropped by the check below.
        switch (eventType) {
            case 0:
                reportKey = StringCrypt.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                reportKey = StringCrypt.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
            default:
                reportKey = "";
                break;
            case 3:
                reportKey = StringCrypt.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                reportKey = StringCrypt.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                reportKey = StringCrypt.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                reportKey = StringCrypt.decode(new byte[]{}, new byte[]{});
                break;
        }
        if (TextUtils.isEmpty(reportKey)) {
            return;
        }
        // Flatten the nested extras object into the top-level event
        JSONObject paramsJson = jsonObject.optJSONObject(StringCrypt.decode(new byte[]{}, new byte[]{}));
        // Extras entries whose names match top-level fields overwrite those fields when they are
        // copied up.
        if (paramsJson != null) {
            jsonObject.remove(StringCrypt.decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> keys = paramsJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    jsonObject.put(key, paramsJson.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        StatisticsManager.getInstance().sendNamedEvent(reportKey, jsonObject);
    }

    /**
     * Double-checked locking on the volatile field creates exactly one instance. Only the first
     * caller's context is used, and contexts passed later are ignored.
     */
    public static EventReporter3 getInstance(Context ctx) {
        if (instance == null) {
            synchronized (EventReporter3.class) {
                if (instance == null) {
                    instance = new EventReporter3(ctx);
                }
            }
        }
        return instance;
    }

    /**
     * Sends with event type 0 and no extras, the same as logEventTypeZero given null extras.
     * adEvent must not be null because getId is called on it.
     */
    public void logModelEvent(AdEvent adEvent, String eventName, String name, int type, Map<String, Object> params) {
        buildAndSendEvent(adEvent.getId(), eventName, name, type, 0, adEvent, params);
    }

    public void logTypeThreeEvent(String idParam, String eventName, String name, int type, Map<String, Object> params) {
        buildAndSendEvent(idParam, eventName, name, type, 3, null, params);
    }

    public void logTypeFourEvent(String idParam, String eventName, String name, int type, Map<String, Object> params) {
        buildAndSendEvent(idParam, eventName, name, type, 4, null, params);
    }

    public void sendRequestWithCallbacks(int type, String url, String name, String method, String body) {
        // The response itself is not inspected. Success writes a debug log, and failure writes an
        // error log with the error's message appended.
        requester.sendRequest(type, url, name, method, body, response -> AppLog.logDebug(null, StringCrypt.decode(new byte[]{}, new byte[]{})), error -> AppLog.logError(null, StringCrypt.decode(new byte[]{}, new byte[]{}) + error.getMessage()));
    }

    public void logEventTypeOne(AdEvent adEvent, String eventName, String name, int type, Map<String, Object> params, Map<String, Object> extras) {
        buildAndSendEvent(adEvent.getId(), eventName, name, type, 1, adEvent, params, extras);
    }

    public void logEventTypeOneSimple(AdEvent adEvent, String eventName, String name, int type, Map<String, Object> params) {
        buildAndSendEvent(adEvent.getId(), eventName, name, type, 1, adEvent, params);
    }

    public void logEventTypeZero(AdEvent adEvent, String eventName, String name, int type, Map<String, Object> params, Map<String, Object> extras) {
        buildAndSendEvent(adEvent.getId(), eventName, name, type, 0, adEvent, params, extras);
    }

    public void logEventTypeSix(AdEvent adEvent, String eventName, String name, int type, Map<String, Object> params, Map<String, Object> extras) {
        buildAndSendEvent(adEvent.getId(), eventName, name, type, 6, adEvent, params, extras);
    }

    public void logEventTypeFive(String idParam, String eventName, int type, Map<String, Object> params) {
        // The caller's eventName goes into the name slot, and the event name is replaced by a
        // fixed decoded value.
        buildAndSendEvent(idParam, StringCrypt.decode(new byte[]{}, new byte[]{}), eventName, type, 5, null, params);
    }

    public void logEventTypeTwo(String idParam, String eventName, String name, int type, Map<String, Object> params) {
        // Type 2 maps to an empty report key in dispatchEvent, so calls here build an event but
        // never send it.
        buildAndSendEvent(idParam, eventName, name, type, 2, null, params);
    }
}
