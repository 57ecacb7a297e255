/*
 * Reports uninstall-related analytics events through SensorsTracker.track2, sending each of three
 * event kinds at most once until reset clears its flag. Each public track method claims its flag
 * with compareAndSet, builds a base JSON object with buildEvent (a state string plus the numeric
 * code 1, 2 or 3), may add one extra property, and passes the object to send. The three flags are
 * static AtomicBooleans, so the once-only rule holds for the whole process and across threads.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 卸载相关数据上报
 */
public class AppEventTracker {

    /**
     * 以下标记保证每种事件只上报一次，直到调用 {@link #reset()}
     */
    private static AtomicBoolean enterReported = new AtomicBoolean(false);
    private static AtomicBoolean startReported = new AtomicBoolean(false);
    private static AtomicBoolean pageClickReported = new AtomicBoolean(false);

    public static void trackUninstallEnter(String uninstallEnterType) {
        // compareAndSet lets only the first caller through after startup or reset, even when
        // threads race; every later call returns without building or sending anything.
        if (enterReported.compareAndSet(false, true)) {
            JSONObject properties = buildEvent(1, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            try {
                properties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), uninstallEnterType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            send(properties);
        }
    }

    public static void trackAppStart() {
        if (startReported.compareAndSet(false, true)) {
            send(buildEvent(2, StringCrypt.decrypt(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Clears all three flags so each event can be reported once more; a track call already past
     * its compareAndSet still sends, so a reset during it can let that event go out twice.
     */
    public static void reset() {
        enterReported.set(false);
        startReported.set(false);
        pageClickReported.set(false);
    }

    /**
     * A failing put is only printed, so callers still receive an object, possibly missing that
     * key.
     */
    public static JSONObject buildEvent(int activityStateValue, String activityState) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), activityState);
            properties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), activityStateValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * Tracks the properties under a decrypted event name; the FeatureFlags branch below only
     * builds strings.
     */
    private static void send(final JSONObject properties) {
        SensorsTracker.track2(StringCrypt.decrypt(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.getSkipAds()) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String message = StringCrypt.decrypt(new byte[]{}, new byte[]{})
                    + JsonUtils.formatJson(properties.toString());
        }
    }


    public static void trackUninstallPageClick(String uninstallPageClick) {
        if (pageClickReported.compareAndSet(false, true)) {
            JSONObject properties = buildEvent(3, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            try {
                properties.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), uninstallPageClick);
            } catch (Exception e) {
                e.printStackTrace();
            }
            send(properties);
        }
    }
}
