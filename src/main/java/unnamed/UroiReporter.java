/*
 * Builds analytics and ad-event records and routes them to reporting backends. Most report methods
 * fill a JSONObject with fields keyed by StringCrypt.decrypt values and pass it to dispatchEvent.
 * dispatchEvent either queues the record in pendingEvents while the SdkInfoProvider module reports
 * initialized, or hands it to AdReportBridge.reportAsync; flushPending replays that queue later.
 * Ad-specific calls go unchanged to EventReporter3, and a few methods also send data to
 * StatisticsManager, SdkInfoProvider or EventStore. One instance is shared through getInstance,
 * and the static pendingExtra is a one-shot value that reportWithPendingExtra consumes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点管理类
 */
public class UroiReporter {
    /**
     * Shared instance, created on the first getInstance call; later calls reuse it whatever
     * context they pass.
     */
    private static UroiReporter instance;
    private Context context;
    private AdReportBridge localCache;

    /**
     * Static one-shot value: setPendingExtra stores it, and the next reportWithPendingExtra that
     * finds it non-empty attaches it and then resets it to null.
     */
    private static volatile String pendingExtra;
    /**
     * Created lazily on the first queued event; stays null until dispatchEvent first takes the
     * queueing branch.
     */
    private List<PendingEvent> pendingEvents;

    private void addPendingEvent(String eventName, JSONObject eventData) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName, eventData));
    }

    /**
     * Parses jsonString, finds or creates a nested object under one fixed key, and writes key1 and
     * value1 into it under two further fixed keys. It returns the re-serialized root. Because
     * every exception is caught, unparseable or null input comes back unchanged rather than
     * throwing.
     */
    public static String addNestedParams(String jsonString, String key1, String value1) {
        try {
            JSONObject root = new JSONObject(jsonString);
            JSONObject level2 = root.optJSONObject(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ));

            // If the nested object is missing or not an object, a new empty one is attached to
            // root first, so the two puts below always have a target.
            if (level2 == null) {
                level2 = new JSONObject();
                root.put(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
                ), level2);
            }

            level2.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), key1);
            level2.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), value1);

            return root.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return jsonString;
        }
    }

    /**
     * 设置下一次 reportWithPendingExtra 附带的扩展值
     */
    public static void setPendingExtra(String extra) {
        pendingExtra = extra;
    }

    /**
     * Keeps only the application context, so the long-lived singleton does not hold on to an
     * Activity; AdReportBridge is built from that same context.
     */
    private UroiReporter(Context context) {
        this.context = context.getApplicationContext();
        localCache = new AdReportBridge(this.context);
    }

    /**
     * Lazy creation under a class-level lock with a second null check, so two threads racing on
     * the first call still create only one reporter.
     */
    public static UroiReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (UroiReporter.class) {
                if (instance == null) {
                    instance = new UroiReporter(context);
                }
            }
        }
        return instance;
    }

    /**
     * 空实现
     */
    public void init() {
    }

    /**
     * 上报广告（五参数版）
     */
    public void reportAd(AdEvent adEvent, String adnType, String sourceToken, int amount, @Nullable Map<String, Object> param7) {
        // This and the next five methods do no work of their own. Each forwards its arguments to a
        // different EventReporter3 entry point, obtained with the same application context.
        EventReporter3.getInstance(context).logEventTypeOneSimple(adEvent, adnType, sourceToken, amount, param7);
    }

    /**
     * 上报广告（六参数版）
     */
    public void reportAdWithExtras(AdEvent adEvent, String adnType, String sourceToken, int amount,
                                   @Nullable Map<String, Object> param7, Map<String, Object> param8) {
        EventReporter3.getInstance(context).logEventTypeZero(adEvent, adnType, sourceToken, amount, param7, param8);
    }

    /**
     * 上报广告（Deferred 版本）
     */
    public void reportAdDeferred(AdEvent adEvent, String adnType, String sourceToken, int amount,
                                 @Nullable Map<String, Object> param7, Map<String, Object> param8) {
        EventReporter3.getInstance(context).logEventTypeOne(adEvent, adnType, sourceToken, amount, param7, param8);
    }

    /**
     * 上报 Adn 类型 3 事件
     */
    public void reportAdSimple(String adnType, String adnTag, String adType, int amount,
                               @Nullable Map<String, Object> param6) {
        EventReporter3.getInstance(context).logTypeThreeEvent(adnType, adnTag, adType, amount, param6);
    }

    /**
     * 模型上报
     */
    public void reportAdEvent(AdEvent adEvent, String adnType, String sourceToken, int amount,
                              @Nullable Map<String, Object> param7) {
        EventReporter3.getInstance(context).logModelEvent(adEvent, adnType, sourceToken, amount, param7);
    }

    /**
     * 转交 EventReporter3 上报
     */
    public void reportAdMeta(int id, String src, String ref, String pkg, String token) {
        EventReporter3.getInstance(context).sendRequestWithCallbacks(id, src, ref, pkg, token);
    }

    /**
     * 上报仅事件名
     */
    public void reportSimpleEvent(String eventName) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), eventName);
            dispatchEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报事件 + extra 字段
     */
    public void reportEventWithData(String eventName, JSONObject data) {
        try {
            if (data == null) {
                data = new JSONObject();
            }
            // The eventName field is written into the caller's object, so the caller's JSONObject
            // is changed. A null data becomes a fresh object holding only that field.
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), eventName);
            dispatchEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报带数值的事件
     */
    public void reportEventWithValue(String eventName, long value) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), eventName);
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), value);
            dispatchEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报带 name/value 的事件
     */
    public void reportEventPair(String name, String value) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), name);
            // An empty or null value leaves its field out, and the record then carries only the
            // name.
            if (!TextUtils.isEmpty(value)) {
                data.put(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
                ), value);
            }
            dispatchEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);

            // The same JSONObject instance is dispatched above and passed here, and it may also be
            // sitting in pendingEvents.
            StatisticsManager.getInstance().sendNamedEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分发事件（根据 SdkInfoProvider 的状态决定是加入 pending 还是直接上报）
     */
    public void dispatchEvent(String eventName, JSONObject data) {
        // Chooses the route per call. While the provider reports initialized, the record is held
        // in memory. Otherwise it goes straight to localCache.reportAsync, so the same record may
        // leave at different times depending on when it is dispatched.
        boolean initialized = ModuleRegistry.getModule(SdkInfoProvider.class).isInitialized();
        if (initialized) {
            addPendingEvent(eventName, data);
        } else {
            localCache.reportAsync(eventName, data);
        }
    }

    /**
     * 刷新待上报事件
     * @param async 为 true 时不做任何处理
     */
    public void flushPending(boolean async) {
        // Only the false case does anything. With false, queued records are replayed in insertion
        // order, the list is emptied, and EventStore is flushed.
        if (!async) {
            if (pendingEvents != null) {
                for (PendingEvent event : pendingEvents) {
                    // Each replayed record goes through dispatchEvent again, so it is routed by
                    // the provider's state at flush time, not at the time it was queued.
                    dispatchEvent(event.eventName, event.eventData);
                }
                pendingEvents.clear();
            }
            // EventStore is flushed even when nothing was queued.
            EventStore.getInstance(context).flush();
        }
    }

    /**
     * 上报初始化事件
     */
    public void reportInitEvent() {
        // Any JSONException is only logged. The event is still sent below with whatever fields
        // were put before the failure.
        JSONObject data = new JSONObject();
        try {
            data.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            data.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This path skips dispatchEvent, so the init event is never queued in pendingEvents.
        SdkInfoProvider sdkInfoProvider = ModuleRegistry.getModule(SdkInfoProvider.class);
        sdkInfoProvider.reportEvent(StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}
        ), data);
    }

    /**
     * 上报两个字段的事件
     */
    public void reportKeyValue(String key, String value) {
        // The puts alone are guarded, so dispatchEvent at the end runs even if one of them throws.
        JSONObject data = new JSONObject();
        try {
            data.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), key);
            data.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(StringCrypt.decrypt(new byte[]{}, new byte[]{}), data);
    }

    /**
     * 上报带数值与可选 extra 的事件
     */
    public void reportEventWithCode(int code, String desc, String module, String extra) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), code);
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), desc);
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), module);
            // extra is attached only when non-empty; code, desc and module are always written.
            if (!TextUtils.isEmpty(extra)) {
                data.put(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
                ), extra);
            }
            dispatchEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报带 extra 的简单事件（重载版本）
     */
    public void reportWithPayload(String eventName, JSONObject payload) {
        try {
            // As in reportEventWithData, a non-null payload is changed in place by the put below.
            JSONObject data = payload;
            if (data == null) {
                data = new JSONObject();
            }
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), eventName);
            dispatchEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报带可选 pendingExtra 扩展的事件
     */
    public void reportWithPendingExtra(String eventName) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), eventName);
            // Example: after setPendingExtra("x"), the first call attaches "x" and clears it, and
            // a second call sends only the event name.
            if (!TextUtils.isEmpty(pendingExtra)) {
                data.put(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
                ), pendingExtra);
                pendingExtra = null;
            }
            dispatchEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);

            StatisticsManager.getInstance().sendNamedEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报带 data 的事件（重载）
     */
    public void reportEventMap(String eventName, Map<?, ?> data) {
        try {
            // A null map is passed on as null data. Unlike the other report methods, eventName
            // here is used directly as the dispatched event name.
            JSONObject jsonData = null;
            if (data != null) {
                jsonData = new JSONObject(data);
            }
            dispatchEvent(eventName, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报事件名及可选的 extra、prefix（eventName 为空时不上报）
     */
    public void reportEventTriple(String prefix, String eventName, String extra) {
        // Returns before building anything when eventName is null or empty; extra and prefix are
        // then each added only if non-empty.
        if (TextUtils.isEmpty(eventName)) return;
        try {
            JSONObject data = new JSONObject();
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), eventName);
            if (!TextUtils.isEmpty(extra)) {
                data.put(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
                ), extra);
            }
            if (!TextUtils.isEmpty(prefix)) {
                data.put(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
                ), prefix);
            }
            dispatchEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 仅事件名（另一重载）
     */
    public void reportEventOnly(String eventName) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), eventName);
            dispatchEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 仅比较一年中的第几天
    private boolean isSameDay(long timestamp) {
        // Both calendars use the default time zone and locale. Only DAY_OF_YEAR is compared, so a
        // timestamp from the same date one year earlier also counts as the same day.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(timestamp);
        Calendar cal2 = Calendar.getInstance();
        return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Compares adnTag against three fixed tags in order and returns the first match. Any other
     * value, including one that matches none of them, maps to ADN.other.
     */
    private UROIAdEnum.ADN parseAdn(String adnTag) {
        if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(adnTag)) return UROIAdEnum.ADN.bytedance_pangle;
        if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(adnTag)) return UROIAdEnum.ADN.gdt;
        if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(adnTag)) return UROIAdEnum.ADN.baidu;
        return UROIAdEnum.ADN.other;
    }

    /**
     * 向本地存储写入一条记录
     */
    public void flushStorage() {
        // Adds one record, made by new AnimationFactory().createAnimation(), to EventStore;
        // nothing here flushes it.
        EventStore.getInstance(context).add(new AnimationFactory().createAnimation());
    }

    /**
     * 上报默认事件
     */
    public void reportDefault() {
        // Sends a record with null data, so the receiver gets only the fixed event name.
        dispatchEvent(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null);
    }

    /**
     * 上报广告事件，附带用户当前城市
     */
    public void trackEvent(int code, AdEvent adEvent, String src, String adnTag, long latency, Map<String, Object> extra) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), code);
            // adEvent must not be null, since getValue is called on it directly.
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), adEvent.getValue());
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), src);
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), adnTag);

            // The city comes from the current user, if any. When there is no user or no city, put
            // with a null value leaves that key out of the record.
            UserInfo userInfo = ModuleRegistry.getModule(UserService.class).getUserInfo();
            String myTag = userInfo != null ? userInfo.getCurrentCity() : null;
            data.put(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), myTag);

            // Zero or negative latency is left out, so only positive measurements are recorded.
            if (latency > 0) {
                data.put(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
                ), latency);
            }
            // Caller entries are written after the fixed fields, so an entry with the same key
            // replaces the earlier value. A JSONException from any put skips the dispatch
            // entirely.
            if (extra != null) {
                for (Map.Entry<String, Object> entry : extra.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }
            dispatchEvent(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报 URL
     */
    public void trackUrl(String baseUrl, long priceCents) {
        // Both guards log a warning and return without reporting. For example, trackUrl("", 5) or
        // trackUrl(url, 0) stops at this first check.
        if (TextUtils.isEmpty(baseUrl) || priceCents <= 0) {
            AppLog.logWarn(null, StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ));
            return;
        }

        // priceCents is handed to isSameDay, which reads it as epoch milliseconds; a value whose
        // day of year differs from today is rejected.
        boolean isSameDay = isSameDay(priceCents);
        if (!isSameDay) {
            AppLog.logWarn(null, StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
            ));
            return;
        }

        // The base URL keeps its own query and gains two parameters: a fixed pair, and a second
        // one holding the current time in milliseconds.
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        builder.appendQueryParameter(StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}
        ), StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}
        ));
        builder.appendQueryParameter(StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}
        ), String.valueOf(System.currentTimeMillis()));

        String url = builder.build().toString();
        AppLog.logInfo(null, StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}
        ) + url);
        // The finished URL is logged, then given to AdReportBridge.reportClick, not to
        // dispatchEvent, so the pending queue does not apply here.
        localCache.reportClick(url);
    }

    /**
     * 待上报事件内部类
     */
    public class PendingEvent {
        /**
         * Name and data of a queued record; the data object is stored by reference, so later
         * changes to it are seen when it is replayed.
         */
        public String eventName;
        public JSONObject eventData;

        public PendingEvent(String eventName, JSONObject eventData) {
            this.eventName = eventName;
            this.eventData = eventData;
        }
    }
}
