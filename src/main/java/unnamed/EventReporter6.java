/*
 * Reports numbered events through SensorsTracker. Each reportTypeN method builds a JSONObject with
 * three properties (a fixed pair, the type number N from 1 to 5, and the caller's code), then
 * passes it to send, which tracks it under one event name. When FeatureFlags.getSkipAds() is true,
 * send also builds a tag and an indented copy of the JSON. The methods share no state and can be
 * called in any order.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 事件上报
 */
public class EventReporter6 {

    /** 上报 type=2 的事件，含 code */
    public static void reportType2(int code) {
        // Any JSONException from a put ends the method before send, so that event is dropped
        // without an error reaching the caller.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), StringCrypt.decrypt(new byte[]{},new byte[]{}));
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), 2);
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), code);
            send(properties);
        } catch (JSONException ignored) {
        }
    }

    /** 上报 type=3 的事件，含 code */
    public static void reportType3(int code) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), StringCrypt.decrypt(new byte[]{},new byte[]{}));
            // Only this type number differs among the five report methods; for example,
            // reportType3(7) sends type 3 with code 7.
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), 3);
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), code);
            send(properties);
        } catch (JSONException ignored) {
        }
    }

    /** 上报 type=4 的事件，含 code */
    public static void reportType4(int code) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), StringCrypt.decrypt(new byte[]{},new byte[]{}));
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), 4);
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), code);
            send(properties);
        } catch (JSONException ignored) {
        }
    }

    /** 上报 type=5 的事件，含 code */
    public static void reportType5(int code) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), StringCrypt.decrypt(new byte[]{},new byte[]{}));
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), 5);
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), code);
            send(properties);
        } catch (JSONException ignored) {
        }
    }

    /** 上报 type=1 的事件，含 code */
    public static void reportType1(int code) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), StringCrypt.decrypt(new byte[]{},new byte[]{}));
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), 1);
            properties.put(StringCrypt.decrypt(new byte[]{},new byte[]{}), code);
            send(properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 发送事件，开关打开时另外拼出格式化后的上报内容
     */
    private static void send(final JSONObject properties) {
        // Tracking happens first and regardless of the flag, so the flag check below never changes
        // what is reported.
        SensorsTracker.track2(StringCrypt.decrypt(new byte[]{},new byte[]{}), properties);
        if (FeatureFlags.getSkipAds()) {
            String tag = StringCrypt.decrypt(new byte[]{},new byte[]{});
            // JsonUtils.formatJson turns the compact toString() output into indented text.
            String content = StringCrypt.decrypt(new byte[]{},new byte[]{})
                    + JsonUtils.formatJson(properties.toString());
        }
    }
}
