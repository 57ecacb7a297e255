package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告加载结果的埋点: 一次加载成功/失败时上报广告类别, 类型, 广告位, 广告源, 样式, 平台与时间.
 */
public final class AdEventTracker {

    static final String EVENT_AD_LOAD = "ad_load_track";

    private static final AdEventTracker INSTANCE = new AdEventTracker();

    private AdEventTracker() {
    }

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    public void trackLoad(boolean success, String adCategory, int adType, String positionId, String sourceId,
                          int adStyle, String platform, String sourceName, boolean fromCache, long time) {
        JSONObject data = new JSONObject();
        try {
            data.put("success", success);
            data.put("adCategory", adCategory);
            data.put("adType", adType);
            data.put("positionId", positionId);
            data.put("sourceId", sourceId);
            data.put("adStyle", adStyle);
            data.put("platform", platform);
            data.put("sourceName", sourceName);
            data.put("fromCache", fromCache);
            data.put("time", time);
        } catch (JSONException e) {
            AppLog.logException(EventReporter4.logTag, e);
        }
        EventReporter4.sendReport(EVENT_AD_LOAD, data);
    }
}
