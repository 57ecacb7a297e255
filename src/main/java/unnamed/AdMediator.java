package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 展示时换用了另一个加载器 (缓存池里更高价的、或同链的下一个) 时, 上报换上的加载器与被换下的加载器
 * (以及与换上者配对选出的加载器) 的会话、来源与价格。
 */
public final class AdMediator {

    /** 展示时换用加载器的事件名 */
    static final String EVENT_SWITCH = "ad_loader_switch";

    private AdMediator() {
    }

    public static void mediate(AdLoader chosen, AdLoader replaced) {
        mediate(chosen, replaced, null);
    }

    public static void mediate(AdLoader chosen, AdLoader replaced, AdLoader paired) {
        if (chosen == null || replaced == null || chosen == replaced) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            put(data, "chosen", chosen);
            put(data, "replaced", replaced);
            if (paired != null) {
                put(data, "paired", paired);
            }
        } catch (JSONException e) {
            AppLog.logException(EventReporter4.logTag, e);
            return;
        }
        EventReporter4.sendReport(EVENT_SWITCH, data);
    }

    private static void put(JSONObject data, String role, AdLoader loader) throws JSONException {
        JSONObject item = new JSONObject();
        item.put("sessionId", loader.getSessionId());
        item.put("sourceName", loader.getSourceName());
        item.put("ecpm", loader.getEcpm());
        data.put(role, item);
    }
}
