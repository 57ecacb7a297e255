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
        sendRecord(eventName, record, null, null, null);
    }

    // load actions (s5x1): a loader's record sent with what happened to it (kind/code, message)
    /** a loader's load ended (code: 500 filled, 501/502 position results, 508 skipped by the chain) */
    static final String EVENT_LOAD_RESULT = "ad_load_result";
    /** a loader was left out of the chain (1 skipped item, 2 special item, 3 fallback item, 4 show limit reached) */
    static final String EVENT_LOADER_SKIPPED = "ad_loader_skipped";
    /** a loaded ad was passed over for another (from the cache or pool) */
    static final String EVENT_LOADER_REPLACED = "ad_loader_replaced";
    /** a pool's detail on a loader it took or passed over */
    static final String EVENT_LOADER_DETAIL = "ad_loader_detail";

    /** the record with the given key/values added; a null key adds nothing */
    private static void sendRecord(String eventName, AdPositionConfig record, String key, Object value,
                                   JSONObject extras) {
        if (record == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject(JSON.toJSONString(record, FIELD_BASED));
            if (key != null) {
                data.put(key, value);
            }
            if (extras != null) {
                for (java.util.Iterator<String> it = extras.keys(); it.hasNext(); ) {
                    String name = it.next();
                    data.put(name, extras.get(name));
                }
            }
            sendReport(eventName, data);
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
        }
    }

    /** the loader's load result: its record with the result code and message */
    public static void reportResult(AdPositionConfig record, int code, String message) {
        JSONObject extras = new JSONObject();
        try {
            extras.put("message", message);
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
        }
        sendRecord(EVENT_LOAD_RESULT, record, "code", code, extras);
    }

    /** the loader was left out of the chain, for the given reason */
    public static void reportSimpleEvent(AdPositionConfig record, int reason) {
        sendRecord(EVENT_LOADER_SKIPPED, record, "reason", reason, null);
    }

    /** the position's load record of the given kind */
    public static void report(AdPositionConfig record, int type) {
        sendRecord(EVENT_POSITION_LOAD, record, "type", type, null);
    }

    /** the loaded ad was passed over for another (type: why) */
    public static void reportIndexedEvent(AdPositionConfig record, int type) {
        sendRecord(EVENT_LOADER_REPLACED, record, "type", type, null);
    }

    /** the loaded ad of the load session was passed over for another (type: why) */
    public static void reportIndexedEvent(String sessionId, int type) {
        JSONObject data = new JSONObject();
        try {
            data.put("sessionId", sessionId);
            data.put("type", type);
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
        }
        sendReport(EVENT_LOADER_REPLACED, data);
    }

    /** a pool's detail on a loader of a position: the kind, the loader's name and the detail text */
    public static void reportDetail(AdPositionConfig record, String positionId, int type, String loaderName,
                                    String detail) {
        JSONObject extras = new JSONObject();
        try {
            extras.put("positionId", positionId);
            extras.put("loaderName", loaderName);
            extras.put("detail", detail);
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
        }
        sendRecord(EVENT_LOADER_DETAIL, record, "type", type, extras);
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

    // load chain (s5x1): the chain's reports on a position's load (AdLoadChain calls them as StatReporter's)
    /** the chain's log of a position's load */
    static final String EVENT_CHAIN_LOG = "ad_chain_log";

    /** the chain's log of a position's load, as a key/value event (type: what the log is about) */
    public static void reportKeyValue(int type, String value) {
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            data.put("value", value);
        } catch (JSONException e) {
            AppLog.logException(logTag, e);
        }
        sendReport(EVENT_CHAIN_LOG, data);
    }

    /** a position's load failed: its config's ids and names go out as a position event with the code and message */
    public static void reportLoadError(PositionConfigBean config, ReportData stats, int code, String message) {
        EventData event = new EventData();
        if (config != null) {
            event.setCpAdPosId(config.getCpAdPosId());
            event.setVAdPosId(config.getVAdPosId());
            event.setVadPosName(config.getVadPosName());
            event.setAdPosName(config.getAdPosName());
            event.setAdPositionType(config.getAdPositionType());
            event.setAdPositionTypeName(config.getAdPositionTypeName());
            event.setStgId(config.getStgId());
            event.setStgName(config.getStgName());
            event.setCrowdId(config.getCrowdId());
            event.setModuleId(config.getModuleId());
            event.setModuleName(config.getModuleName());
            event.setEcpmLimit(config.getEcpmLimit());
        }
        reportEventDetailed(event, stats, code, message);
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
