package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.blankj.utilcode.util.GsonUtils;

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

    // ad load chain (s5ch): a loader of a load session passed over at show time because its cached ad is still
    // valid (index = reason)
    static final String EVENT_SESSION_INDEXED = "ad_session_indexed";

    public static void reportIndexedEvent(String sessionId, int index) {
        JSONObject data = new JSONObject();
        try {
            data.put("sessionId", sessionId);
            data.put("index", index);
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
            return;
        }
        sendReport(EVENT_SESSION_INDEXED, data);
    }
}
