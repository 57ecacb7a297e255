/*
 * Collects app-start state in static fields and reports a short series of analytics events through
 * SensorsTracker. Setters record launch source, widget and wallpaper setup flags, splash state,
 * home page and privacy-agree time before the report methods read them. buildEvent creates the
 * shared payload (state name and code, start count, privacy flag), each report method adds its own
 * keys, and sendProperties tracks it. reportAppStart must run before reportState; an earlier
 * reportState is deferred through pendingReport and replayed, and reportState then schedules
 * reportBallView one second later. AtomicBoolean guards make each of these reports fire once until
 * reset.
 */
package unnamed;

import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    // 是否需要悬浮窗权限
    private static Boolean drawOverlaysPermission;
    private static String splashAdPassState = "";
    /**
     * Each of these once-flags is claimed with compareAndSet, so only the first caller of its
     * report method sends the event.
     */
    private static AtomicBoolean overlayReported = new AtomicBoolean(false);
    private static AtomicBoolean activityStarted = new AtomicBoolean(false);
    private static AtomicBoolean stateReported = new AtomicBoolean(false);
    /**
     * reset does not clear this flag, so reportBallView sends at most once per process.
     */
    private static AtomicBoolean homeReported = new AtomicBoolean(false);
    /**
     * Set when reportState runs before reportAppStart, so reportAppStart can replay the state
     * report.
     */
    public static final AtomicBoolean pendingReport = new AtomicBoolean(false);
    // 默认空
    private static String homePageType = "";
    private static String homePageUrl = "";
    /**
     * Null until isPrivacyAgreed first reads UserConfigManager; reset clears it so the next event
     * reads it again.
     */
    private static Boolean privacyAgreedCache = null;
    /**
     * Time in epoch milliseconds that recordStartDuration subtracts from the current time.
     */
    private static long privacyAgreeTime;
    // 是否需要设置桌面壁纸
    private static boolean desktopPaperSet = false;
    // 是否需要设置桌面组件
    private static boolean desktopComponentSet = false;
    // 是否由桌面组件启动
    private static boolean launchByDeskComponent = false;
    // 是否由悬浮球启动
    private static boolean launchByBallView = false;
    // 同意隐私协议到启动的耗时
    private static long startDuration;

    public static void setDrawOverlaysPermission(Boolean drawOverlaysPermission) {
        EventReporter.drawOverlaysPermission = drawOverlaysPermission;
    }

    public static void setDesktopPaper(boolean isNeedSettingDesktopPaper) {
        EventReporter.desktopPaperSet = isNeedSettingDesktopPaper;
    }

    public static void setPrivacyAgreeTime(long privacyAgreeTime) {
        EventReporter.privacyAgreeTime = privacyAgreeTime;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + privacyAgreeTime;
    }

    /**
     * Adds the wallpaper and widget flags, plus a detail value for each flag that is true; an
     * exception stops further keys, but whatever was added stays in the payload.
     */
    private static void putSettingState(JSONObject properties) {
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desktopPaperSet);
            if (desktopPaperSet) {
                // checkFirst takes precedence; checkSecond is only consulted when checkFirst is
                // false, and a false result from it picks the middle branch.
                if (OverlayPermissionHelper.INSTANCE.checkFirst(AppSupportUtils.getApplication())) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (!OverlayPermissionHelper.INSTANCE.checkSecond(AppSupportUtils.getApplication())) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desktopComponentSet);
            if (desktopComponentSet) {
                // The widget detail value depends on whether the widget is currently installed.
                if (WidgetPinHelper.INSTANCE.isWidgetInstalled(AppSupportUtils.getApplication())) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void setPermissionValue(String permissionValue) {
    }

    public static void setPermissionSettingValue(String permissionSettingValue) {
    }

    public static void reportPopButton(String popName, String buttonName) {
        // Pop button clicks use state code 51; a failed put is ignored and the event is still
        // sent.
        JSONObject properties = buildEvent(51, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buttonName);
        } catch (JSONException e) {
        }
        sendProperties(properties);
    }

    public static void reportState() {
        // Until reportAppStart has run, the state report is only marked pending and reportAppStart
        // sends it later.
        if (!activityStarted.get()) {
            pendingReport.set(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        if (stateReported.compareAndSet(false, true)) {
            JSONObject properties = buildEvent(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), homePageType);
                // A desk-component launch wins over a ball-view launch when both flags are set;
                // with neither, the third source value is used.
                if (launchByDeskComponent) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (launchByBallView) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The URL key is left out while no non-empty URL has been set.
                if (!TextUtils.isEmpty(homePageUrl)) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), homePageUrl);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            sendProperties(properties);
            // Launch flags are cleared after sending so a later launch does not inherit this
            // source.
            launchByDeskComponent = false;
            launchByBallView = false;
            // The ball-view event follows on the UI thread one second after the state event.
            ThreadDispatcher.postToUiDelayed(EventReporter::reportBallView, 1000L);
        }
    }

    public static void reportOverlayPermission() {
        if (overlayReported.compareAndSet(false, true)) {
            JSONObject properties = buildEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                if (drawOverlaysPermission == null) {
                    // Computed lazily: true only when the helper is enabled and the overlay
                    // permission is not yet granted.
                    drawOverlaysPermission = OverlayPermissionHelper.INSTANCE.isEnabled() && !Settings.canDrawOverlays(AppSupportUtils.getApplication());
                }
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), drawOverlaysPermission);
                boolean canDrawOverlays = Settings.canDrawOverlays(AppSupportUtils.getApplication());
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), canDrawOverlays);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Setting state is appended even if the overlay fields failed, and the event is sent
            // either way.
            putSettingState(properties);
            sendProperties(properties);
        }
    }

    /**
     * Every event is tracked under the same event name; the state name and code from buildEvent
     * tell them apart.
     */
    private static void sendProperties(final JSONObject properties) {
        SensorsTracker.track2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.getSkipAds()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    /**
     * Returns the cached result of UserConfigManager.isFirstLaunch, read once until reset clears
     * the cache.
     */
    public static boolean isPrivacyAgreed() {
        if (privacyAgreedCache == null) {
            privacyAgreedCache = UserConfigManager.getInstance().isFirstLaunch();
        }
        return privacyAgreedCache;
    }

    public static void reportAppStart() {
        // Only the first call sends; setting activityStarted also unblocks reportState.
        if (activityStarted.compareAndSet(false, true)) {
            JSONObject properties = buildEvent(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), splashAdPassState);
                // The duration is added only after recordStartDuration has stored a positive
                // value.
                if (startDuration > 0) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startDuration);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendProperties(properties);
            // Replays a state report that arrived too early; stateReported still keeps it to one
            // send.
            if (pendingReport.get()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                reportState();
            }
        }
    }

    /**
     * Builds the payload shared by every event; each caller passes its own state code and name.
     */
    public static JSONObject buildEvent(int activityStateValue, String activityState) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
            AppStartCacheBean appStartCacheBean = MmkvCacheStore.getAppStartCacheBean();
            // Start count falls back to 1 when no cache bean exists or its value is zero or
            // negative, so a value of 0 reports 1 and a value of 5 reports 5.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (appStartCacheBean == null || appStartCacheBean.value <= 0) ? 1 : appStartCacheBean.value);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isPrivacyAgreed());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    public static void setDesktopComponentSet(boolean isNeedSettingDesktopComponent) {
        EventReporter.desktopComponentSet = isNeedSettingDesktopComponent;
    }

    /**
     * Clears the overlay, start and state guards and the cached privacy flag, but leaves
     * homeReported, pendingReport, launch flags, splash state, home page and
     * drawOverlaysPermission as they are.
     */
    public static void reset() {
        overlayReported.set(false);
        activityStarted.set(false);
        stateReported.set(false);
        privacyAgreedCache = null;
        desktopPaperSet = false;
        desktopComponentSet = false;
        startDuration = 0;
    }

    /**
     * 本次启动的来源 (桌面组件、悬浮球) 用过后清除
     */
    public static void resetLaunch() {
        launchByDeskComponent = false;
        launchByBallView = false;
    }

    /**
     * 作为公共属性带在之后的每个事件上
     */
    public static void trackProperty(String key, String value) {
        // The single key and value become a super property that SensorsTracker attaches to later
        // events.
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.setSuperProperties(properties);
    }

    public static void setLaunchByBallView(boolean launchByBallView) {
        EventReporter.launchByBallView = launchByBallView;
    }

    public static void reportPop(String popName) {
        // Pop impressions use state code 50; a failed put is ignored and the event is still sent.
        JSONObject properties = buildEvent(50, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
        } catch (JSONException e) {
        }
        sendProperties(properties);
    }

    public static void setSplashAdPassState(String splashAdPassState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashAdPassState;
        EventReporter.splashAdPassState = splashAdPassState;
    }

    public static void reportBallView() {
        // Sends the code 4 event once, carrying the same setting state as the overlay report.
        if (homeReported.compareAndSet(false, true)) {
            JSONObject properties = buildEvent(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
            putSettingState(properties);
            sendProperties(properties);
        }
    }

    public static void setLaunchByDeskComponent(boolean launchByDeskComponent) {
        EventReporter.launchByDeskComponent = launchByDeskComponent;
    }

    public static void recordStartDuration() {
        // Records only while the duration is still zero; for example, agreeing at 1000 and calling
        // at 3500 stores 2500.
        if (startDuration == 0) {
            startDuration = System.currentTimeMillis() - privacyAgreeTime;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + startDuration;
        }
    }

    public static void setHomePage(String homeType, String url) {
        homePageType = homeType;
        // An empty URL keeps the previously stored one while the type is always replaced.
        if (!TextUtils.isEmpty(url)) {
            homePageUrl = url;
        }
    }
}
