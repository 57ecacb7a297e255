package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 调试用的自定义标签: 有标签时, 全局配置/广告配置请求带上它们 (custom_tag_map), 以便服务端按标签下发测试配置.
 */
public class DebugConfig {

    private static final String KEY_CUSTOM_TAG_MAP = "customTagMap";

    private final Map<String, String> customTags = new HashMap<>();

    /** 是否有要带上的标签 */
    public synchronized boolean isTrackingEnabled() {
        return !customTags.isEmpty();
    }

    /** 标签的副本 (请求的 custom_tag_map) */
    public synchronized Map<String, String> getExtras() {
        return new HashMap<>(customTags);
    }

    /** 把标签放进 JSON 请求参数 */
    public synchronized void applyJson(JSONObject params) {
        try {
            params.put(KEY_CUSTOM_TAG_MAP, new JSONObject(customTags));
        } catch (JSONException e) {
            AppLog.logException(DebugConfig.class.getSimpleName(), e);
        }
    }
}
