/*
 * Routes analytics events and user-profile updates to the Sensors Data SDK, and holds them in
 * memory until the SDK has started. init starts the SDK on a background thread, identifies the
 * device, registers super properties and writes device profile data. It then sets sdkInitialized
 * and replays the held events, set-once profiles and overwrite profiles, in that order.
 * trackOrQueue and setProfile also run on the background thread and check the same flag: before
 * init finishes they add to the static lists, and afterwards they call the SDK directly.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.rom.checker.Rom;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {
    /**
     * Set only at the end of init, after device profiles and the install event have been sent.
     * Callers that see false add to the queues below instead of reaching the SDK.
     */
    private static boolean sdkInitialized;
    // Events and profile updates are queued here until the SDK has been initialized
    private static final List<TrackEvent> pendingEvents = new ArrayList<>();
    /**
     * Set-once and overwrite profiles are kept in separate lists so that init can replay each
     * through its matching SDK call (profileSetOnce or profileSet).
     */
    private static final List<JSONObject> pendingSetOnceProfiles = new ArrayList<>();
    private static final List<JSONObject> pendingProfiles = new ArrayList<>();

    /**
     * A null view is ignored. Otherwise the view is handed to the SDK so that pages loaded in it
     * can report through the native SDK.
     */
    public static void bindWebView(WebView webView) {
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }

    /**
     * Writes two overwrite profiles. The first holds a fixed pair plus the serial number, or the
     * OS version when no serial is available. The second holds the ROM name and version joined by
     * a space: a ROM named "A" with version "1.2" gives "A 1.2". Each block has its own try, so a
     * JSON failure in one does not skip the other.
     */
    private static void profileDeviceInfo(Context context){
        try {
            JSONObject properties = new JSONObject();
            String serialNumber = DeviceInfo.getSerialNumber();
            if (!TextUtils.isEmpty(serialNumber)) {
                properties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                properties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), serialNumber);
            } else {
                properties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                properties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), DeviceInfo.getOsVersion());
            }
            sendProfile(properties, false);
        } catch (JSONException ignored) {
        }
        try {
            JSONObject properties = new JSONObject();
            Rom rom = RomHelper.getRom();
            String name = rom.name();
            String versionName = rom.getVersionName();
            String romVersion = name + " " + versionName;
            properties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), romVersion);
            sendProfile(properties, false);
        } catch (JSONException ignored) {
        }
    }


    /**
     * Uses the usual string-switch pattern: it compares PRODUCT_ID's hash first, then confirms
     * with equals. It returns true only when the ID equals one of the two decrypted strings (index
     * 0 or 1); every other value gives -1.
     */
    private static boolean isReportingEnabled() {
        int index;
        String str = Constants4.PRODUCT_ID;
        int hashCode = str.hashCode();
        if (hashCode != 1597327688) {
            if (hashCode == 1597329609 && str.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                index = 1;
            } else {
                index = -1;
            }
        } else if (str.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            index = 0;
        } else {
            index = -1;
        }
        return index == 0 || index == 1;
    }


    /**
     * Runs on the background thread so it reads sdkInitialized in the same place init changes it.
     * Before init, the payload is queued by isSetOnce and replayed later. After init, it goes
     * straight to sendProfile, which adds a date field to it.
     */
    public static void setProfile(JSONObject properties, boolean isSetOnce) {
        ThreadDispatcher.postToBackgroundThread(() -> {
            if (!sdkInitialized) {
                if (FeatureFlags.getSkipAds()) {
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    String logContent = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
                }
                if (isSetOnce) {
                    pendingSetOnceProfiles.add(properties);
                } else {
                    pendingProfiles.add(properties);
                }
            } else if (properties == null) {
                return;
            } else {
                sendProfile(properties, isSetOnce);
            }
        }, false);
    }

    public static void track2(String eventName, JSONObject properties) {
        trackOrQueue(eventName, properties);
    }

    /**
     * The guard stops a second call from registering the SDK, identifiers and super properties
     * again once the first call has finished.
     */
    public static void init(Application application) {
        ThreadDispatcher.postToBackgroundThread(() -> {
            if (sdkInitialized) {
                return;
            }
            String serverUrl = ApiRequestBuilder.getEnvName(FeatureFlags.getSkipAds());
            // Picks one of two server URLs, depending on whether the environment name equals the
            // production constant.
            if (!Constants4.ENV_PRODUCTION.equals(serverUrl)) {
                serverUrl = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else {
                serverUrl = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
            SAConfigOptions config = new SAConfigOptions(serverUrl);
            // Only app start and app end are tracked automatically. Every other event comes from
            // sendEvent.
            config.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_END);
            config.enableLog(FeatureFlags.getSkipAds());
            config.disableSDK(false);
            SensorsDataAPI.startWithConfigOptions(application, config);

            ComponentManager.Companion.getInstance().getSdkComponent().init(application, false);
            String deviceId = ApiRequestBuilder.getDeviceId(AppSupportUtils.getApplication());
            // The distinct ID is PRODUCT_ID, then a decrypted separator, then the device ID, so
            // each product on the same device gets its own ID. identify2 can replace it later.
            SensorsDataAPI.sharedInstance().identify(Constants4.PRODUCT_ID + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + deviceId);

            try {
                JSONObject superProperties = new JSONObject();
                superProperties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Constants4.PRODUCT_ID);
                superProperties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ChannelUtil.getChannel(application));
                superProperties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), AppHelper.getVersionName(application, application.getPackageName()));
                superProperties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}),  Constants4.VERSION_NAME);
                superProperties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}),  Build.VERSION.SDK_INT);//系统版本号
                SensorsDataAPI.sharedInstance().registerSuperProperties( superProperties);
            } catch (Exception ignored) {
            }

            // SDK component version properties are registered only when a version name exists. An
            // empty name skips the code as well.
            try {
                int sdkVersionCode = ComponentManager.Companion.getInstance().getSdkComponent().getSDKVersionCode();
                String sdkName = ComponentManager.Companion.getInstance().getSdkComponent().getSdkVersionName();
                if (!TextUtils.isEmpty(sdkName)) {
                    JSONObject sdkProps = new JSONObject();
                    sdkProps.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), sdkVersionCode);
                    sdkProps.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), sdkName);
                    SensorsDataAPI.sharedInstance().registerSuperProperties(sdkProps);
                }
            } catch (JSONException ignored) {
            }

            // Device profiles and the install event are sent before the flag is set, so they reach
            // the SDK ahead of anything that was queued.
            registerDeviceProperties(application);
            profileDeviceInfo(application);
            trackAppInstall();
            // The flag is set before the queues are drained, so calls that run after this point
            // skip the queues.
            sdkInitialized = true;
            if (!pendingEvents.isEmpty()) {
                Iterator<TrackEvent> it = pendingEvents.iterator();
                while (it.hasNext()) {
                    TrackEvent pendingEvent = it.next();
                    sendEvent(pendingEvent.eventName, pendingEvent.properties);
                }
                pendingEvents.clear();
            }
            // Set-once profiles replay before overwrite profiles, which keeps their relative order
            // from the queueing calls.
            if (!pendingSetOnceProfiles.isEmpty()) {
                Iterator<JSONObject> it2 = pendingSetOnceProfiles.iterator();
                while (it2.hasNext()) {
                    JSONObject props = it2.next();
                    sendProfile(props, true);
                }
                pendingSetOnceProfiles.clear();
            }
            if (!pendingProfiles.isEmpty()) {
                Iterator<JSONObject> it3 = pendingProfiles.iterator();
                while (it3.hasNext()) {
                    JSONObject props2 = it3.next();
                    sendProfile(props2, false);
                }
                pendingProfiles.clear();
            }
        }, false);
    }

    public static void touch() {
    }

    /**
     * Records the fixed install event through the SDK's installation tracking. init calls it on
     * every first start of the SDK in a process.
     */
    public static void trackAppInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses the SDK's logout, which drops the login identity. The queues and sdkInitialized are
     * left unchanged.
     */
    public static void clearTracking() {
        SensorsDataAPI.sharedInstance().logout();
    }

    public static void identify2(String loginId) {
        SensorsDataAPI.sharedInstance().identify(loginId);
    }

    /**
     * Calls the SDK directly without going through the queue. Unlike track or setProfile, it does
     * not wait for init.
     */
    public static void setSuperProperties(JSONObject properties) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    /**
     * Sends product ID, product name, channel, version constant and, when non-empty, the user ID
     * as set-once values, so later runs do not overwrite them. The installed version name and
     * SDK_INT are sent as overwrite values so they follow upgrades. Each group has its own try.
     */
    private static void registerDeviceProperties(Context context) {
        String loginId = ComponentManager.Companion.getInstance().getAccountComponent().getUserId();
        String channel = ChannelUtil.getChannel(context);
        try {
            JSONObject deviceDistinctId = new JSONObject();
            deviceDistinctId.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Constants4.PRODUCT_ID);
            deviceDistinctId.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Constants4.PRODUCT_NAME);
            deviceDistinctId.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), channel);
            if (!TextUtils.isEmpty(loginId)) {
                deviceDistinctId.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), loginId);
            }
            deviceDistinctId.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}),  Constants4.VERSION_NAME);
            sendProfile(deviceDistinctId, true);
        } catch (JSONException e) {
        }
        try {
            JSONObject versionProps = new JSONObject();
            versionProps.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), AppHelper.getVersionName(context, context.getPackageName()));
            sendProfile(versionProps, false);
        } catch (JSONException e2) {
        }
        try {
            JSONObject osVersionProps = new JSONObject();
            osVersionProps.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}),  Build.VERSION.SDK_INT);
            sendProfile(osVersionProps, false);
        } catch (JSONException ignored) {
        }
    }

    private static void sendEvent(String eventName, JSONObject properties) {
        // track runs before and outside the try, so a JSON failure in the debug-only block that
        // follows cannot stop the event.
        SensorsDataAPI.sharedInstance().track(eventName, properties);
        if (FeatureFlags.getSkipAds()) {
            try {
                JSONObject params = new JSONObject();
                params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), eventName);
                params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), properties);
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(params.toString());
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * 设置用户属性
     *
     * @param properties
     * @param isSetOnce  为true时只设置第一次的属性，为false则覆盖属性
     */
    private static void sendProfile(JSONObject properties, boolean isSetOnce) {
        // Adds the current date to the caller's JSONObject itself before sending. Any object
        // passed here therefore gains that key.
        try {
            properties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), DateTimeUtils.getCurrentDate());
            if (isSetOnce) {
                SensorsDataAPI.sharedInstance().profileSetOnce(properties);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(properties);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Stores the login ID as a set-once profile through setProfile, so calls made before init are
     * queued. It does not change the SDK's distinct ID.
     */
    public static void login(String loginId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), loginId);
            setProfile(properties,true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Before init, events are added in call order and replayed in that order once init drains
     * pendingEvents. After init, each event is sent immediately.
     */
    public static void trackOrQueue(String eventName, JSONObject properties) {
        ThreadDispatcher.postToBackgroundThread(() -> {
            if (sdkInitialized) {
                sendEvent(eventName, properties);
                return;
            }
            if (FeatureFlags.getSkipAds()) {
                try {
                    JSONObject params = new JSONObject();
                    params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), eventName);
                    params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), properties);
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    String logContent = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(params.toString());
                } catch (JSONException ignored) {
                }
            }
            // Keeps the caller's properties object itself, so changes the caller makes before the
            // replay will show in the event that is sent.
            pendingEvents.add(new TrackEvent(eventName, properties));
        }, false);
    }

}
