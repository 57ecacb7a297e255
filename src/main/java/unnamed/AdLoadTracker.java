package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告展示请求的上报: 广告位要展示某次加载 (会话) 的广告时, 上报广告位 id 与该会话 id.
 */
public final class AdLoadTracker {

    static final String EVENT_SHOW_REQUEST = "ad_show_request";

    private AdLoadTracker() {
    }

    public static void sendStringPair(String adUnitId, String sessionId) {
        JSONObject data = new JSONObject();
        try {
            data.put("adUnitId", adUnitId);
            data.put("sessionId", sessionId);
        } catch (JSONException e) {
            AppLog.logException(EventReporter4.logTag, e);
        }
        EventReporter4.sendReport(EVENT_SHOW_REQUEST, data);
    }
}
