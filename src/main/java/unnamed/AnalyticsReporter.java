/*
 * Builds analytics events as JSON objects and hands each one to SensorsTracker.trackOrQueue,
 * tracking where the app is in its start-up flow through the shared float currentState. Each event
 * starts from buildActivityState, and helpers then add network type, popup fields, homepage,
 * elapsed times or copied properties. Many events are guarded by an AtomicBoolean, so they are
 * sent at most once per process; some guards are shared, so the first of two or three related
 * events wins. A resume request that arrives before the foreground event is held in sessionStarted
 * and replayed by reportForegroundState. The quit methods read currentState to decide whether a
 * quit may still be reported.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Reporting Management
 */
public class AnalyticsReporter {
    public static final String sessionEventName = StringCrypt.decode(new byte[]{}, new byte[]{});
    public static final String homeEventName = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * Phase codes stored in currentState. Only their order matters to this class: each quit method
     * compares currentState against them. Consent results sit just under their popup step, such as
     * 2.11 and 2.12 under 2.1.
     */
    public static final float referrerState = 1.0f;
    public static final float appOpenState = 2.0f;
    public static final float popupDismissState = 2.1f;
    public static final float gdprAllowState = 2.11f;
    public static final float gdprDenyState = 2.12f;
    public static final float popupShownState = 2.2f;
    public static final float trackingOptInAllowState = 2.21f;
    public static final float trackingOptInDenyState = 2.22f;
    public static final float launchState = 2.3f;
    public static final float consentChoiceAllowState = 2.31f;
    public static final float consentChoiceDenyState = 2.32f;
    public static final float popupOpenState = 2.4f;
    public static final float adPersonalizationAllowState = 2.41f;
    public static final float adPersonalizationDenyState = 2.42f;
    public static final float homeVisitState = 2.5f;
    public static final float ccpaAllowState = 2.51f;
    public static final float ccpaDenyState = 2.52f;
    public static final float permissionState = 3.0f;
    public static final float splashShownState = 4.1f;
    public static final float splashEndState = 4.2f;
    public static final float splashStartState = 4.3f;
    public static final float ecpmLoadRequestState = 5.1f;
    public static final float ecpmRequestState = 5.2f;
    public static final float foregroundState = 6.0f;
    public static final float resumeState = 7.0f;
    public static final float quitLimitState = 8.0f;
    public static final float quitLaterState = 9.0f;
    public static final float quitState = 10.0f;
    /**
     * Empty means no homepage is known; setDefaultHomepage fills it once and putHomepage skips
     * empty values.
     */
    public static String homepageUrl = "";
    /**
     * Set when a resume is requested before reportForegroundState has run, so that method can send
     * the resume afterwards.
     */
    public static final AtomicBoolean sessionStarted = new AtomicBoolean(false);
    /**
     * Becomes true inside reportForegroundState; until then, reportSessionResume only records a
     * pending request.
     */
    public static final AtomicBoolean sessionReady = new AtomicBoolean(false);
    public static final AtomicBoolean resumeSent = new AtomicBoolean(false);
    public static final AtomicBoolean quitSent = new AtomicBoolean(false);
    /**
     * Shared by all three splash methods, so only the first splash event of the process is sent.
     */
    public static final AtomicBoolean splashSent = new AtomicBoolean(false);
    /**
     * Shared by both ecpm methods, so only one of them ever sends.
     */
    public static final AtomicBoolean ecpmSent = new AtomicBoolean(false);
    public static final AtomicBoolean pageLoadSent = new AtomicBoolean(false);
    public static final AtomicBoolean startSent = new AtomicBoolean(false);
    public static final AtomicBoolean permissionSent = new AtomicBoolean(false);
    public static final AtomicBoolean pageCloseSent = new AtomicBoolean(false);
    /**
     * Starts at 0.0, below referrerState, so both quit methods return early until some phase has
     * been reported.
     */
    public static float currentState = 0.0f;
    /**
     * Timestamps use epoch milliseconds, and 0 means not yet recorded. The mark methods set each
     * one only while it is still 0.
     */
    public static long sessionStartTime;
    public static long firstLaunchTime;
    public static long resumeTime;
    public static long splashStartTime;
    /**
     * Null means not looked up yet; isTrackingEnabled fills it on first use and resetTrackingCache
     * pins it to false.
     */
    public static Boolean trackingEnabledCache = null;

    /**
     * Same path as reportResume: the resume is sent at most once, and is deferred while the
     * foreground event has not been sent.
     */
    public static void triggerResume() {
        triggerSessionResume();
    }

    /**
     * Report referrer information
     *
     * @param referrer referrer info
     */
    public static void reportReferrer(String referrer) {
        // Status code 1 puts this event before every other phase, so the quit methods accept
        // reports from this point on.
        JSONObject state = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 1);
        try {
            state.put(StringCrypt.decode(new byte[]{}, new byte[]{}), referrer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), state);
        // Raises currentState to 1.0, which is the lowest value the quit guards accept.
        currentState = referrerState;
    }

    /**
     * Configure default homepage (only if none is set yet)
     *
     * @param url homepage URL
     */
    public static void setDefaultHomepage(String url) {
        // The first non-empty url wins. For example, calling with "a" and then "b" leaves
        // homepageUrl as "a". A null or empty url never replaces anything.
        if (TextUtils.isEmpty(homepageUrl) && !TextUtils.isEmpty(url)) {
            homepageUrl = url;
        }
    }

    /**
     * Report application launch
     */
    public static void reportAppOpen() {
        // Sends status code 2 on every call, with no once-only guard.
        JSONObject state = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 2);
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), state);
        currentState = appOpenState;
    }

    /**
     * Mark splash start time (record time only once)
     */
    public static void markLaunchTime() {
        // Called from reportForegroundState. The resulting splashStartTime is later subtracted
        // from the current time in reportSessionResume.
        if (splashStartTime == 0L) {
            splashStartTime = System.currentTimeMillis();
            StringCrypt.decode(new byte[]{}, new byte[]{});
            String message = StringCrypt.decode(new byte[]{}, new byte[]{}) + splashStartTime;
        }
    }

    /**
     * Mark first launch time (record time only once)
     */
    public static void markFirstLaunch() {
        // Called from reportPermission, after which addElapsedTimes also writes the elapsed time
        // since this mark.
        if (firstLaunchTime == 0L) {
            firstLaunchTime = System.currentTimeMillis();
            StringCrypt.decode(new byte[]{}, new byte[]{});
            String message = StringCrypt.decode(new byte[]{}, new byte[]{}) + firstLaunchTime;
        }
    }

    /**
     * Mark session start time (record time only once)
     */
    public static void markSessionStart() {
        // This timestamp is the base for the first duration in addElapsedTimes.
        if (sessionStartTime == 0L) {
            sessionStartTime = System.currentTimeMillis();
            StringCrypt.decode(new byte[]{}, new byte[]{});
            String message = StringCrypt.decode(new byte[]{}, new byte[]{}) + sessionStartTime;
        }
    }

    /**
     * Add homepage information
     */
    public static void putHomepage(@NonNull JSONObject obj) {
        // Guards against callers that pass null despite the annotation; nothing is written in that
        // case.
        if (obj == null) {
            return;
        }
        // When no homepage was configured, the key is left out instead of being written as an
        // empty value.
        if (!TextUtils.isEmpty(homepageUrl)) {
            try {
                obj.put(StringCrypt.decode(new byte[]{}, new byte[]{}), homepageUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Build activity status data
     *
     * @param activityState      Activity description
     * @param activityStateValue Status code
     * @return JSONObject
     */
    @NonNull
    public static JSONObject buildActivityState(@NonNull String activityState, int activityStateValue) {
        // Every event starts with the same three entries: a description, a numeric status code and
        // the tracking flag. A JSONException stops the remaining puts but still returns the partly
        // filled object.
        JSONObject json = new JSONObject();
        try {
            json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
            json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), activityStateValue);
            // isTrackingEnabled caches its answer, so building many events triggers at most one
            // lookup of UserConfigManager.
            json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), isTrackingEnabled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Add network type
     *
     * @param jsonObject JSONObject
     */
    public static void addNetworkType(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Picks one of three labels. The device check is tried first; if it does not match, the
        // label depends on whether ads are allowed. So a device matching the first check gets the
        // first label whatever the ads setting is.
        String networkType =
                DeviceChecker.matchesGroupTwo(AppSupportUtils.getApplication()) ? StringCrypt.decode(new byte[]{}, new byte[]{}) :
                        UserConfigManager.getInstance().isAdsAllowed() ? StringCrypt.decode(new byte[]{}, new byte[]{}) :
                                StringCrypt.decode(new byte[]{}, new byte[]{});

        try {
            jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), networkType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Add popup title and clicked element, skipping empty values
     */
    public static void addPopupFields(@NonNull JSONObject jsonObject, @NonNull String popTitle, String popClickElement) {
        if (jsonObject == null) {
            return;
        }
        try {
            // TextUtils.isEmpty treats null and "" alike, so a missing value leaves the key out
            // instead of storing an empty string.
            if (!TextUtils.isEmpty(popTitle)) {
                jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), popTitle);
            }
            if (!TextUtils.isEmpty(popClickElement)) {
                jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), popClickElement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Report the choice made in a popup
     */
    public static void reportGdprAllow(boolean allow) {
        // Every consent result uses status code 51. The shared popup flags are not checked, so
        // each call sends a new event.
        JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 51);
        String title = StringCrypt.decode(new byte[]{}, new byte[]{});
        // The six bytes are filled differently for allow and deny, and decoded into the
        // clicked-element value stored by addPopupFields.
        byte[] bs = new byte[6];
        String clickElement;
        if (allow) {
            bs[0] = -56;
            bs[1] = -95;
            bs[2] = -67;
            bs[3] = -34;
            bs[4] = -79;
            bs[5] = -71;
            clickElement = StringCrypt.decode(bs, new byte[]{});
        } else {
            bs[0] = -53;
            bs[1] = -70;
            bs[2] = -93;
            bs[3] = -33;
            bs[4] = -114;
            bs[5] = -85;
            clickElement = StringCrypt.decode(bs, new byte[]{});
        }
        addPopupFields(activityState, title, clickElement);
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        // The state is set after the event is queued, as 2.11 for allow or 2.12 for deny. Both
        // values keep currentState between 1.0 and 8.0, so reportQuit can still send.
        if (allow) {
            currentState = gdprAllowState;
        } else {
            currentState = gdprDenyState;
        }
    }

    /**
     * Report the choice made in a popup
     */
    public static void reportTrackingOptIn(boolean allow) {
        // Builds its event the same way as reportGdprAllow; only the resulting currentState
        // differs, 2.21 or 2.22.
        JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 51);
        String title = StringCrypt.decode(new byte[]{}, new byte[]{});
        byte[] bs = new byte[6];
        String clickElement;
        if (allow) {
            bs[0] = -56;
            bs[1] = -95;
            bs[2] = -67;
            bs[3] = -34;
            bs[4] = -79;
            bs[5] = -71;
            clickElement = StringCrypt.decode(bs, new byte[]{});
        } else {
            bs[0] = -53;
            bs[1] = -70;
            bs[2] = -93;
            bs[3] = -33;
            bs[4] = -114;
            bs[5] = -85;
            clickElement = StringCrypt.decode(bs, new byte[]{});
        }
        addPopupFields(activityState, title, clickElement);
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        if (allow) {
            currentState = trackingOptInAllowState;
        } else {
            currentState = trackingOptInDenyState;
        }
    }

    /**
     * Report the choice made in a popup
     */
    public static void reportConsentChoice(boolean allow) {
        // Same construction as the other consent reports; the state becomes 2.31 or 2.32 depending
        // on allow.
        JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 51);
        String title = StringCrypt.decode(new byte[]{}, new byte[]{});
        byte[] bs = new byte[6];
        String clickElement;
        if (allow) {
            bs[0] = -56;
            bs[1] = -95;
            bs[2] = -67;
            bs[3] = -34;
            bs[4] = -79;
            bs[5] = -71;
            clickElement = StringCrypt.decode(bs, new byte[]{});
        } else {
            bs[0] = -53;
            bs[1] = -70;
            bs[2] = -93;
            bs[3] = -33;
            bs[4] = -114;
            bs[5] = -85;
            clickElement = StringCrypt.decode(bs, new byte[]{});
        }
        addPopupFields(activityState, title, clickElement);
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        if (allow) {
            currentState = consentChoiceAllowState;
        } else {
            currentState = consentChoiceDenyState;
        }
    }

    /**
     * Report the choice made in a popup
     */
    public static void reportCcpaOptOut(boolean allow) {
        // Same construction as the other consent reports; the state becomes 2.51 or 2.52 depending
        // on allow.
        JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 51);
        String title = StringCrypt.decode(new byte[]{}, new byte[]{});
        byte[] bs = new byte[6];
        String clickElement;
        if (allow) {
            bs[0] = -56;
            bs[1] = -95;
            bs[2] = -67;
            bs[3] = -34;
            bs[4] = -79;
            bs[5] = -71;
            clickElement = StringCrypt.decode(bs, new byte[]{});
        } else {
            bs[0] = -53;
            bs[1] = -70;
            bs[2] = -93;
            bs[3] = -33;
            bs[4] = -114;
            bs[5] = -85;
            clickElement = StringCrypt.decode(bs, new byte[]{});
        }
        addPopupFields(activityState, title, clickElement);
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        if (allow) {
            currentState = ccpaAllowState;
        } else {
            currentState = ccpaDenyState;
        }
    }

    /**
     * Report the choice made in a popup
     */
    public static void reportAdPersonalization(boolean allow) {
        // Same construction as the other consent reports; the state becomes 2.41 or 2.42 depending
        // on allow.
        JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 51);
        String title = StringCrypt.decode(new byte[]{}, new byte[]{});
        byte[] bs = new byte[6];
        String clickElement;
        if (allow) {
            bs[0] = -56;
            bs[1] = -95;
            bs[2] = -67;
            bs[3] = -34;
            bs[4] = -79;
            bs[5] = -71;
            clickElement = StringCrypt.decode(bs, new byte[]{});
        } else {
            bs[0] = -53;
            bs[1] = -70;
            bs[2] = -93;
            bs[3] = -33;
            bs[4] = -114;
            bs[5] = -85;
            clickElement = StringCrypt.decode(bs, new byte[]{});
        }
        addPopupFields(activityState, title, clickElement);
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        if (allow) {
            currentState = adPersonalizationAllowState;
        } else {
            currentState = adPersonalizationDenyState;
        }
    }

    /**
     * Report a popup event
     */
    public static void reportLaunch() {
        JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 50);
        // The clicked element is passed as "", so addPopupFields writes only the title.
        addPopupFields(activityState, StringCrypt.decode(new byte[]{}, new byte[]{}), "");
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        currentState = launchState;
    }

    /**
     * Report session resumption once; deferred until the foreground state was reported
     */
    public static void reportSessionResume() {
        // Before the foreground event, the request is only remembered. reportForegroundState later
        // sees sessionStarted and calls back in, after sessionReady is already true.
        if (!sessionReady.get()) {
            sessionStarted.set(true);
            return;
        }
        // compareAndSet lets only the first caller past this point send; later resumes, including
        // the replayed one, are ignored.
        if (resumeSent.compareAndSet(false, true)) {
            // Stored before the event is built; addResumeDuration needs a non-zero resumeTime to
            // add its field to later quit events.
            resumeTime = System.currentTimeMillis();
            JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 7);
            addNetworkType(activityState);
            try {
                // Added only when markLaunchTime has run. Since the event can only get here after
                // reportForegroundState, which calls markLaunchTime, the value is normally
                // present.
                if (splashStartTime > 0L) {
                    activityState.put(StringCrypt.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - splashStartTime);
                }
                putHomepage(activityState);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
            // At 7.0, reportQuitLater (which requires below 7.0) stops sending, while reportQuit
            // (below 8.0) still can.
            currentState = resumeState;
        }
    }

    /**
     * Report start (only once)
     */
    public static void reportStart() {
        // Guarded by its own flag, separate from pageLoadSent, even though both events use status
        // code 5.
        if (startSent.compareAndSet(false, true)) {
            JSONObject activityState =
                    buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 5);
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        }
    }

    /**
     * Report whether permission is needed (only once)
     */
    public static void reportPermission(boolean isNeedPermission) {
        // Only the first call sends, so the isNeedPermission value from any later call is dropped.
        if (permissionSent.compareAndSet(false, true)) {
            JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 3);
            try {
                activityState.put(StringCrypt.decode(new byte[]{}, new byte[]{}), isNeedPermission);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
            currentState = permissionState;
            // Runs only inside the once-only branch, so firstLaunchTime is recorded at most at the
            // first permission report.
            markFirstLaunch();
        }
    }

    /**
     * Report application quit (only once, and only before the resume stage)
     */
    public static void reportQuit(@NonNull String quitAppWay) {
        // Skips quit reports while no phase has been recorded, when currentState is still 0.0.
        if (currentState < referrerState) {
            return;
        }
        // Sends only while currentState is below 8.0 and only if no quit was sent before. For
        // example, at 7.0 after a resume this sends, but if reportQuitLater already used quitSent
        // it does not. currentState is left unchanged.
        if (currentState < quitLimitState && quitSent.compareAndSet(false, true)) {
            JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 10);
            addElapsedTimes(activityState);
            try {
                activityState.put(StringCrypt.decode(new byte[]{}, new byte[]{}), quitAppWay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putHomepage(activityState);
            // Adds the time since resume only when a resume was sent; otherwise the key is left
            // out.
            addResumeDuration(activityState);
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        }
    }

    /**
     * Foreground status (only once); sends a resume that was requested earlier
     */
    public static void reportForegroundState() {
        // Runs once. sessionReady is set before the resume is replayed, so reportSessionResume
        // sends instead of deferring again.
        if (sessionReady.compareAndSet(false, true)) {
            // Read once into a local, so the event payload and the replay decision below use the
            // same value.
            boolean resumePending = sessionStarted.get();
            JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 6);
            addNetworkType(activityState);
            try {
                activityState.put(StringCrypt.decode(new byte[]{}, new byte[]{}), resumePending);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
            currentState = foregroundState;
            // Records splashStartTime here, so a replayed resume right after this line gets a
            // duration near zero.
            markLaunchTime();
            // Replays a resume requested earlier; reportSessionResume then moves currentState from
            // 6.0 to 7.0.
            if (resumePending) {
                triggerSessionResume();
            }
        }
    }

    /**
     * Report a popup event
     */
    public static void reportPopupOpen() {
        // Like the other popup reports, this sends on every call, with status code 50 and a title
        // only.
        JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 50);
        addPopupFields(activityState, StringCrypt.decode(new byte[]{}, new byte[]{}), "");
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        currentState = popupOpenState;
    }

    /**
     * Report a popup event
     */
    public static void reportPopupDismiss() {
        // Sets currentState to 2.1; repeated calls send repeated events.
        JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 50);
        addPopupFields(activityState, StringCrypt.decode(new byte[]{}, new byte[]{}), "");
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        currentState = popupDismissState;
    }

    /**
     * Report a popup event
     */
    public static void reportPopupShown() {
        // Sets currentState to 2.2, the parent step of the tracking opt-in results.
        JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 50);
        addPopupFields(activityState, StringCrypt.decode(new byte[]{}, new byte[]{}), "");
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        currentState = popupShownState;
    }

    /**
     * Report a popup event
     */
    public static void reportHomeVisit() {
        // Sets currentState to 2.5, the parent step of the CCPA results.
        JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 50);
        addPopupFields(activityState, StringCrypt.decode(new byte[]{}, new byte[]{}), "");
        SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        currentState = homeVisitState;
    }

    /**
     * Report application quit (only once, and only before the resume was reported)
     */
    public static void reportQuitLater(@NonNull String quitAppWay) {
        // Same guard as reportQuit: nothing is reported while currentState is still 0.0.
        if (currentState < referrerState) {
            return;
        }
        // Stricter than reportQuit: it sends only before the resume phase (below 7.0). It shares
        // quitSent with reportQuit, so at most one quit event leaves the process.
        if (currentState < resumeState && quitSent.compareAndSet(false, true)) {
            JSONObject activityState = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 9);
            addElapsedTimes(activityState);
            try {
                activityState.put(StringCrypt.decode(new byte[]{}, new byte[]{}), quitAppWay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putHomepage(activityState);
            addResumeDuration(activityState);
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), activityState);
        }
    }

    /**
     * Single entry point used by triggerResume, reportResume and the replay in
     * reportForegroundState.
     */
    private static void triggerSessionResume() {
        reportSessionResume();
    }

    /**
     * Report a splash screen event (only one of the splash events is sent)
     */
    public static void reportSplashShown(JSONObject splashShownProperties) {
        // The first of the three splash methods to run takes splashSent, and the other two then do
        // nothing.
        if (splashSent.compareAndSet(false, true)) {
            JSONObject state = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 4);
            // Copied after the three base keys, so caller properties with the same names replace
            // them. The elapsed times written next replace any caller value under their keys.
            copyJsonFields(state, splashShownProperties);
            addElapsedTimes(state);
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), state);
            currentState = splashShownState;
        }
    }

    /**
     * Report a splash screen event (only one of the splash events is sent)
     */
    public static void reportSplashStart(JSONObject splashStartProperties) {
        if (splashSent.compareAndSet(false, true)) {
            // Same flow as reportSplashShown; only the final currentState, 4.3, differs.
            JSONObject state = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 4);
            copyJsonFields(state, splashStartProperties);
            addElapsedTimes(state);
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), state);
            currentState = splashStartState;
        }
    }

    /**
     * Duration record
     *
     * @param json JSONObject
     */
    public static void addElapsedTimes(@NonNull JSONObject json) {
        // Guards against null despite the annotation.
        if (json == null) {
            return;
        }
        try {
            long now = System.currentTimeMillis();
            // Always written. If markSessionStart never ran, sessionStartTime is 0, and the value
            // is the current epoch time in milliseconds instead of a duration.
            json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), now - sessionStartTime);
            // The second duration appears only after markFirstLaunch, which reportPermission
            // triggers.
            if (firstLaunchTime > 0L) {
                json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), now - firstLaunchTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Report a splash screen event (only one of the splash events is sent)
     */
    public static void reportSplashEnd(JSONObject splashEndProperties) {
        if (splashSent.compareAndSet(false, true)) {
            // Same flow as the other splash methods, ending with currentState at 4.2.
            JSONObject state = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 4);
            copyJsonFields(state, splashEndProperties);
            addElapsedTimes(state);
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), state);
            currentState = splashEndState;
        }
    }

    /**
     * Copy all fields of json2 into json1
     */
    public static void copyJsonFields(JSONObject json1, JSONObject json2) {
        // Either object being null makes this do nothing.
        if (json1 == null || json2 == null) {
            return;
        }
        try {
            // Keys already in json1 are overwritten. If an exception occurs, copying stops and the
            // keys copied so far remain.
            Iterator<String> keys = json2.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                json1.put(key, json2.get(key));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Report page load (only once)
     */
    public static void reportPageLoad() {
        // Sends at most once and leaves currentState unchanged.
        if (pageLoadSent.compareAndSet(false, true)) {
            JSONObject state = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 5);
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), state);
        }
    }

    /**
     * Calculate duration since resume
     */
    public static void addResumeDuration(@NonNull JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            // resumeTime stays 0 until reportSessionResume sends, so quit events before a resume
            // carry no such field.
            if (resumeTime > 0L) {
                json.put(StringCrypt.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - resumeTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Report the ecpm request (only one of the ecpm events is sent)
     */
    public static void reportEcpmLoadRequest(boolean isRequestLoadEcpm) {
        // Elapsed times are added before the flag, and the flag's key is distinct, so neither
        // overwrites the other.
        if (ecpmSent.compareAndSet(false, true)) {
            JSONObject state = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 5);
            addElapsedTimes(state);
            try {
                state.put(StringCrypt.decode(new byte[]{}, new byte[]{}), isRequestLoadEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), state);
            // Set to 5.1. Which of 5.1 and 5.2 is recorded depends on which ecpm method runs
            // first.
            currentState = ecpmLoadRequestState;
        }
    }

    /**
     * Report the ecpm request (only one of the ecpm events is sent)
     */
    public static void reportEcpmRequest(boolean isRequestLoadEcpm) {
        // Shares ecpmSent with reportEcpmLoadRequest; a second call of either is ignored.
        if (ecpmSent.compareAndSet(false, true)) {
            JSONObject state = buildActivityState(StringCrypt.decode(new byte[]{}, new byte[]{}), 5);
            addElapsedTimes(state);
            try {
                state.put(StringCrypt.decode(new byte[]{}, new byte[]{}), isRequestLoadEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), state);
            currentState = ecpmRequestState;
        }
    }

    /**
     * Report resuming state
     */
    public static void reportResume() {
        // Public alias for triggerSessionResume, the same as triggerResume.
        triggerSessionResume();
    }

    /**
     * Check if tracking is enabled (cached after the first lookup)
     */
    public static boolean isTrackingEnabled() {
        // Looked up only while the cache is null. After resetTrackingCache, the answer is false
        // for the rest of the process.
        if (trackingEnabledCache == null) {
            trackingEnabledCache = UserConfigManager.getInstance().isFirstLaunch();
        }
        // Auto-unboxes the cached Boolean, which is non-null here because the branch above filled
        // it.
        return trackingEnabledCache;
    }

    /**
     * Force the cached tracking flag to false
     */
    public static void resetTrackingCache() {
        // Sets the cache to false instead of null, so the next isTrackingEnabled call does not
        // look the value up again.
        trackingEnabledCache = Boolean.FALSE;
    }

}
