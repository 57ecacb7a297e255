package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.blankj.utilcode.util.GsonUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * 广告 SDK 的事件上报入口: 把命名事件交给 {@link StatisticsManager} 发出, 并为每次加载/竞价请求生成会话 id.
 */
public final class EventReporter4 {
    public static final String logTag = "EventReporter";
    /** SdkCore.reportEvent 上报的事件名 */
    static final String EVENT_STRING_FIELDS = "sdk_report_event";
    /** 安装完成后补报的广告事件名 */
    static final String EVENT_SUMMARY = "ad_event_summary";
    /** 广告位一次加载的记录 */
    static final String EVENT_POSITION_LOAD = "ad_position_load";
    /** 广告位发起请求 (广告位与会话 id) */
    static final String EVENT_POSITION_REQUEST = "ad_position_request";
    /** 记录类没有 getter, 按字段序列化 */
    private static final SerializeConfig FIELD_BASED = new SerializeConfig(true);

    private EventReporter4() {
    }

    /** 新的会话 id (每次加载/请求各取一个) */
    public static String getSessionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static void sendReport(String eventName, JSONObject data) {
        StatisticsManager.getInstance().sendNamedEvent(eventName, data == null ? new JSONObject() : data);
    }

    public static void reportStringFields(String platformId, String adId, String abTestId, String userId) {
        JSONObject data = new JSONObject();
        try {
            data.put("platformId", platformId);
            data.put("adId", adId);
            data.put("abTestId", abTestId);
            data.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendReport(EVENT_STRING_FIELDS, data);
    }

    public static void reportSummary(EventData eventData) {
        if (eventData == null) {
            return;
        }
        try {
            sendReport(EVENT_SUMMARY, new JSONObject(GsonUtils.toJson(eventData)));
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
        }
    }

    /** 上报广告位一次加载的记录 */
    public static void report(AdPositionConfig record) {
        sendRecord(EVENT_POSITION_LOAD, record);
    }

    /** 上报广告位发起了请求 */
    public static void reportEventSummary(AdPositionConfig record) {
        sendRecord(EVENT_POSITION_REQUEST, record);
    }

    private static void sendRecord(String eventName, AdPositionConfig record) {
        if (record == null) {
            return;
        }
        try {
            sendReport(eventName, new JSONObject(JSON.toJSONString(record, FIELD_BASED)));
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
        }
    }

    // ad preload (s4k3): an error record (e.g. a failed high-ecpm config fetch)
    static final String EVENT_ERROR = "ad_error";

    public static void reportObject(ErrorInfo2 error) {
        if (error == null) {
            return;
        }
        try {
            sendReport(EVENT_ERROR, new JSONObject(JSON.toJSONString(error, FIELD_BASED)));
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
        }
    }

    // ad bidding (s4k3): a bidding source's material record with the outcome of its bid
    static final String EVENT_BID_RESULT = "ad_bid_result";

    public static void reportWithStatus(AdMaterialReporter material, boolean lost, int ecpm) {
        if (material == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject(JSON.toJSONString(material, FIELD_BASED));
            data.put("lost", lost);
            data.put("ecpm", ecpm);
            sendReport(EVENT_BID_RESULT, data);
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
        }
    }

    // ad controller (s5ct): the position-level reports of AdController2 and the load actions
    /** 广告位没有可展示的广告 (或展示前出错) 时上报 */
    static final String EVENT_POSITION_EVENT = "ad_position_event";
    /** 加载器加载完成后放入某个池 */
    static final String EVENT_LOADER_POOLED = "ad_loader_pooled";

    /** 上报广告位事件, 带上这次请求的会话 id 与结果码/信息 */
    public static void reportEventDetailed(EventData eventData, ReportData stats, int code, String message) {
        if (eventData == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject(GsonUtils.toJson(eventData));
            data.put("sessionId", stats != null ? stats.getExtraInfo() : null);
            data.put("code", code);
            data.put("message", message);
            sendReport(EVENT_POSITION_EVENT, data);
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
        }
    }

    /** 记录里填上广告位配置共有的字段 */
    public static void fillCommon(AdPositionConfig record, PositionConfigBean bean) {
        if (record == null || bean == null) {
            return;
        }
        record.setPlacementId(bean.getVAdPosId());
        record.setPositionName(bean.getAdPosName());
        record.setConfigStrategyType(bean.getAutoStrategyType());
    }

    /** 上报加载器 (loaderKey) 放入了 key 对应的池 */
    public static void reportWithExtras(AdPositionConfig record, String key, int type, String loaderKey) {
        if (record == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject(JSON.toJSONString(record, FIELD_BASED));
            data.put("poolKey", key);
            data.put("poolType", type);
            data.put("loaderKey", loaderKey);
            sendReport(EVENT_LOADER_POOLED, data);
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
        }
    }
}
