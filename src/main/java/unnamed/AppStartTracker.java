/*
 * Reports an app-start event when an activity starts after the app has been paused for longer than
 * a timeout. onActivityPaused stamps the pause time into pauseTimer, and onActivityStarted
 * compares against it, so the pause-then-start order drives reporting. Before sending, the
 * first-launch time is stored once and a feature flag is cleared, and isStartReported records
 * whether this instance has already sent a start event.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppStartTracker implements Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * False until the first event is sent. It goes into each payload, so the first event carries
     * false and later ones carry true.
     */
    private boolean isStartReported = false;
    private DeviceIdHolder firstLaunchStore = new DeviceIdHolder();
    private FeatureSwitch flagStore = new FeatureSwitch();
    private TimedLongCache pauseTimer = new TimedLongCache();

    private boolean isIntervalElapsed() {
        // The clock is clamped to a fixed floor. The absolute difference then counts a stored
        // pause time that lies in the future as elapsed too.
        long durationMs = Math.max(System.currentTimeMillis(), 946656000000L);
        boolean exceeded = Math.abs(durationMs - pauseTimer.getValue()) > pauseTimer.getExpiryMs();
        AppLog.logDebug(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + exceeded);
        return exceeded;
    }

    private void recordFirstLaunch() {
        // Written only when empty, so the first recorded launch time is kept across later starts.
        if (TextUtils.isEmpty(firstLaunchStore.getDeviceId())) {
            firstLaunchStore.setDeviceId(DateFormatter.formatMillis(System.currentTimeMillis(), StringCrypt.decrypt(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            // Starts within the expiry window after the last pause are not reported.
            if (!isIntervalElapsed()) {
                return;
            }

            recordFirstLaunch();
            if (flagStore.isFlagEnabled()) {
                flagStore.setFlagEnabled(false);
            }

            JSONObject payload = new JSONObject();
            payload.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), isStartReported);
            // A failure to add the activity name is swallowed, so the event is still sent without
            // it.
            try {
                payload.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), activity.getClass().getName());
            } catch (Exception e) {
            }

            StatisticsManager.getInstance().sendNamedEvent(StringCrypt.decrypt(new byte[]{}, new byte[]{}), payload);
            isStartReported = true;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Every pause resets the reference time that isIntervalElapsed measures from.
        pauseTimer.setValue(System.currentTimeMillis());
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
