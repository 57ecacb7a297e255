package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报广告位的一次加载 (加载链把缓存加载器交给链加载时): 广告位、来源、代码位、加载器、价格、模块与策略,
 * 以及两个结果标记与时间。
 */
public final class AdReporter4 {

    /** 一次加载结果的事件名 */
    static final String EVENT_LOAD_RESULT = "ad_load_result";

    private static final AdReporter4 INSTANCE = new AdReporter4();

    private AdReporter4() {
    }

    public static AdReporter4 getInstance() {
        return INSTANCE;
    }

    public void reportLoadResult(boolean success, String adPosId, String sourceId, String adUnitId, String loaderId,
                                 double price, String moduleName, String strategyId, boolean timeout, long time) {
        JSONObject data = new JSONObject();
        try {
            data.put("success", success);
            data.put("adPosId", adPosId);
            data.put("sourceId", sourceId);
            data.put("adUnitId", adUnitId);
            data.put("loaderId", loaderId);
            data.put("price", price);
            data.put("moduleName", moduleName);
            data.put("stgId", strategyId);
            data.put("timeout", timeout);
            data.put("time", time);
        } catch (JSONException e) {
            AppLog.logException(EventReporter4.logTag, e);
            return;
        }
        EventReporter4.sendReport(EVENT_LOAD_RESULT, data);
    }
}
