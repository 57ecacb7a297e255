/*
 * Sends analytics events for steps in a notification's life. Each public method builds a
 * three-entry JSONObject: a fixed string pair, an action code that tells the steps apart, and the
 * caller's notification type. It then passes the object to trackEvent, which forwards it to
 * SensorsTracker.track2 under one event name. A JSONException from any put is swallowed, so a
 * failed build sends nothing and the caller is not told.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知上报工具类
 */
public class NotificationReporter {

    /**
     * Action code 3. The notificationType argument is stored unchanged as the third entry.
     */
    public static void reportNotificationReceived(int notificationType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}));
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 3);
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}), notificationType);

            // trackEvent is reached only if all three puts succeeded.
            trackEvent(properties);
        } catch (JSONException e) {
            // 忽略异常
        }
    }

    /**
     * Action code 1. This is the same layout as the other methods, so a receiver tells events
     * apart only by this number.
     */
    public static void reportNotificationDismiss(int notificationType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}));
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 1);
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}), notificationType);
            trackEvent(properties);
        } catch (JSONException e) {
            // 忽略异常
        }
    }

    /**
     * Action code 2.
     */
    public static void reportNotificationOpen(int notificationType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}));
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 2);
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}), notificationType);

            trackEvent(properties);
        } catch (JSONException e) {
            // 忽略异常
        }
    }

    /**
     * Action code 4.
     */
    public static void reportNotificationCreate(int notificationType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}));
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 4);
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}), notificationType);

            trackEvent(properties);
        } catch (JSONException e) {
            // 忽略异常
        }
    }

    /**
     * Action code 5.
     */
    public static void reportNotificationCancel(int notificationType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}));
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 5);
            properties.put(StringCrypt.decode(new byte[]{}, new byte[]{}), notificationType);
            trackEvent(properties);
        } catch (JSONException e) {
            // 忽略异常
        }
    }

    /**
     * 执行事件上报
     *
     * @param properties 事件属性
     */
    private static void trackEvent(final JSONObject properties) {
        // The event is tracked first, whatever FeatureFlags.getSkipAds() returns, so the flag
        // check below never stops an event from being sent.
        SensorsTracker.track2(StringCrypt.decode(new byte[]{}, new byte[]{}), properties);

        if (FeatureFlags.getSkipAds()) {
            StringCrypt.decode(new byte[]{}, new byte[]{});
            String message = StringCrypt.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }
}
