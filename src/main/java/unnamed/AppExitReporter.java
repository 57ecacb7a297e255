/*
 * Builds JSON payloads for ad-position and exit-page events and sends them through
 * SensorsTracker.track2 under a decoded event name. Both report methods start from buildEventJson,
 * which stamps a numeric state (1 for ad position, 2 for exit page), its string label, the shared
 * currentScene and a source. They then add their own fields and call reportEvent. currentScene is
 * static state changed by setScene and resetScene, and it is read when each event is built.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONObject;

public class AppExitReporter {

    /**
     * Static, so one scene is shared by every caller and copied into each event built until it is
     * changed.
     */
    private static String currentScene = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 上报广告位事件
     */
    public static void reportAdPositionEvent(String posId, String posName, String source) {
        JSONObject data = buildEventJson(1, StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        // A failure while adding the position fields is printed, and the event is still reported
        // with whatever fields were put.
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        reportEvent(data);
    }

    /**
     * 重置触发场景数据
     */
    public static void resetScene() {
        currentScene = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static JSONObject buildEventJson(int appState, String appStateStr, String source) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appStateStr);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appState);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentScene);
            // A null or empty source is replaced by a decoded default, so the source key is
            // written in both branches.
            if (source == null || source.isEmpty()) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 设置触发场景
     */
    public static void setScene(String scene) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + scene;
        // Only this assignment changes state, so the new scene applies to events built afterwards,
        // not to ones already sent.
        currentScene = scene;
    }

    /**
     * 上报退出页面事件
     */
    public static void reportExitPage(String exitScene, String source) {
        JSONObject data = buildEventJson(2, StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exitScene);
        } catch (Exception e) {
            e.printStackTrace();
        }
        reportEvent(data);
    }

    private static void reportEvent(final JSONObject data) {
        // Tracking happens before the flag check, so the flag only controls the extra
        // formatted-JSON message and never stops the event from being tracked.
        SensorsTracker.track2(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        if (FeatureFlags.getSkipAds()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + JsonUtils.formatJson(data.toString());
        }
    }
}
