/*
 * Builds JSON analytics events for entering a scene, consuming that scene, and removing the last
 * widget of a type, and sends each one through SensorsTracker.track2. reportSceneEnter stores its
 * scene in the static lastScene, and consumeScene reads and clears it, so a consume reports only
 * after an enter. reset clears that scene and the cached isEnabled value. Type codes are turned
 * into strings by typeKey.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONObject;

public class AdStatsTracker {

    private static final int EVENT_ENTER = 1;
    private static final int EVENT_CONSUME = 2;
    private static final int EVENT_REMOVED = 3;

    /**
     * 最近一次 reportSceneEnter 记录的 scene，被 consumeScene 消费后重置为 ""。
     */
    private static String lastScene = "";

    /**
     * isEnabled 的缓存值，reset 时清空。
     */
    private static Boolean enabledCache;

    /**
     * Reads UserConfigManager's isFirstLaunch once and keeps it until reset, so later changes to
     * that setting are not seen here.
     */
    public static boolean isEnabled() {
        if (enabledCache == null) {
            enabledCache = UserConfigManager.getInstance().isFirstLaunch();
        }
        return enabledCache;
    }

    private static void sendEvent(final JSONObject props) {
        SensorsTracker.track2(StringCrypt.decrypt(new byte[]{}, new byte[]{}), props);
        if (FeatureFlags.getSkipAds()) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String logValue = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(props.toString());
        }
    }

    /**
     * 上报进入场景事件，并记录 scene 供 consumeScene 使用。
     *
     * @param scene 场景标识
     * @param type  类型值
     */
    public static void reportSceneEnter(String scene, int type) {
        JSONObject props = new JSONObject();
        // A failing put is only printed; the event is still sent with whatever properties were
        // added before it.
        try {
            props.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), EVENT_ENTER);
            props.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            props.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), scene);
            props.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), typeKey(type));
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(props);
        // 记录 scene，供 consumeScene 上报时使用
        lastScene = scene;
    }

    /**
     * 上报移除事件（该类型最后一个小组件被移除），不携带 scene。
     */
    public static void reportWidgetRemoved(int type) {
        JSONObject props = new JSONObject();
        try {
            props.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), EVENT_REMOVED);
            props.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            props.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), typeKey(type));
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(props);
    }

    /**
     * 消费记录的来源 scene 并上报，随后重置为 ""。
     *
     * @param type 类型值
     * @return 被消费掉的 scene 值，无记录时返回 ""
     */
    public static String consumeScene(int type) {
        // With no recorded scene, nothing is sent and the empty string is returned.
        if (lastScene == null || lastScene.isEmpty()) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            return "";
        }
        JSONObject props = new JSONObject();
        String scene = lastScene;
        // The scene is cleared before the event is built, so a second call reports nothing: after
        // reportSceneEnter("home", 11), consumeScene(12) returns "home" and a following
        // consumeScene returns "".
        lastScene = "";
        try {
            props.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), EVENT_CONSUME);
            props.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            props.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), scene);
            props.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), typeKey(type));
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(props);
        return scene;
    }

    // 类型值到上报字符串的映射，未知类型返回 ""
    private static String typeKey(int type) {
        // Only 1, 11, 12 and 13 have strings; any other code, such as 2, yields "" and the event
        // is still sent with that value.
        switch (type) {
            case 1:
                return StringCrypt.decrypt(new byte[]{}, new byte[]{});
            case 11:
                return StringCrypt.decrypt(new byte[]{}, new byte[]{});
            case 12:
                return StringCrypt.decrypt(new byte[]{}, new byte[]{});
            case 13:
                return StringCrypt.decrypt(new byte[]{}, new byte[]{});
            default:
                return "";
        }
    }

    /**
     * 重置缓存的开关值和记录的 scene。
     */
    public static void reset() {
        // Clearing the cache makes the next isEnabled call read UserConfigManager again.
        enabledCache = null;
        lastScene = "";
    }
}
