/*
 * Collects statistics events, enriches them with device details and a shared cached JSON object,
 * and sends them through ApiClient2. The single instance comes from getInstance; its constructor
 * gathers channel and device details unless PrivacyPolicyManager reports agreement, in which case
 * dispatchEvent queues events instead of sending them. A later init(false) gathers those details
 * and replays the queue in order through dispatchEvent. Every public send and track method funnels
 * into dispatchEvent, which chooses a branch by event type, and every method that reads or writes
 * the cache does so while holding the cache's lock.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsManager {
    private static final String TAG = StringCrypt.decode(new byte[] {}, new byte[] {});

    private final JsonCacheStore cache;
    /**
     * Created lazily by queueEvent, so it stays null until an event is first held back; init
     * checks for null before replaying.
     */
    private List<PendingEvent> pendingEvents;
    private String channelId = null;
    /**
     * Unmodifiable snapshot from collectDeviceInfo, set in the constructor or in init(false), and
     * used as the base of every record in dispatchEvent's first branch.
     */
    private Map<String, Object> deviceInfo;
    private final DeviceIdHolder dateProvider;
    /**
     * Created on the first isSameDate call that has a stored date, then reused.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Each lookup that can fail sits in its own try block, so a failure leaves out or replaces
     * only that lookup's entries.
     */
    private Map<String, Object> collectDeviceInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), StringCrypt.decode(new byte[] {}, new byte[] {}));
        try {
            // If the module lookup or any getter throws, the remaining SDK entries are skipped
            // silently; getSDKVersionCode is put twice.
            SdkInfoProvider provider = ModuleRegistry.getModule(SdkInfoProvider.class);
            info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), provider.getSdkVersionName());
            info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), provider.getSDKVersionCode());
            info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), provider.getSDKVersionCode());
        } catch (Exception ex) {
        }
        String osVersion = Build.VERSION.RELEASE;
        // A null release is replaced by a fixed string, so this entry never holds null.
        info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), (osVersion == null) ? StringCrypt.decode(new byte[] {}, new byte[] {}) : osVersion);
        info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), DeviceInfoReporter.getBrand());
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), StringCrypt.decode(new byte[] {}, new byte[] {}));
        } else {
            info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), model.trim());
        }
        try {
            PackageInfo pkgInfo = SdkCore.getAppContext().getPackageManager().getPackageInfo(SdkCore.getAppContext().getPackageName(), 0);
            info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), pkgInfo.versionName);
        } catch (Exception ex) {
            AppLog.logError(TAG, StringCrypt.decode(new byte[] {}, new byte[] {}));
            AppLog.logException(TAG, ex);
        }
        // Starts from the DisplayMetrics size; on API 17 and above getRealSize replaces it with
        // the display's full size.
        DisplayMetrics metrics = SdkCore.getAppContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        try {
            WindowManager wm = (WindowManager) SdkCore.getAppContext().getSystemService(StringCrypt.decode(new byte[] {}, new byte[] {}));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                width = point.x;
                height = point.y;
            }
            info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), DeviceInfoReporter.getOrientedWidth(rotation, width, height));
            info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), DeviceInfoReporter.getOrientedHeight(rotation, width, height));
        } catch (Exception ex) {
            // Stores width and height as they stand when the exception occurs, without orientation
            // adjustment: metrics of 1080 by 2160 are stored as 1080 and 2160.
            info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), width);
            info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), height);
        }
        if (!TextUtils.isEmpty(channelId)) {
            info.put(StringCrypt.decode(new byte[] {}, new byte[] {}), channelId);
        }
        // Read-only so event building, which copies the map into a new JSONObject, cannot change
        // the shared snapshot.
        return Collections.unmodifiableMap(info);
    }

    /**
     * The holder class is initialized on the first call, so the constructor runs once, and the
     * JVM's class initialization makes that single run thread-safe.
     */
    public static StatisticsManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * One type builds a full record and sends it with sendRequest, ignoring listener and callback;
     * two other types copy the payload into a new object and pass it to get or post with the
     * callbacks; any other type does nothing. JSON errors are only printed.
     */
    private void dispatchEvent(String type, String name, JSONObject payload, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback callback) {
        if (PrivacyPolicyManager.getInstance().isAgreed()) {
            // Held back until init(false) replays the queue
            queueEvent(type, name, payload);
            return;
        }
        try {
            if (StringCrypt.decode(new byte[] {}, new byte[] {}).equals(type)) {
                // Layers the device snapshot, then the cached object, then the payload into a new
                // object, in that order.
                JSONObject data = new JSONObject(deviceInfo);
                synchronized (cache) {
                    DeviceInfoReporter.copyJson(cache.get(), data);
                }
                DeviceInfoReporter.copyJson(payload, data);
                String netType = NetworkCodeProvider.getNetworkCode(SdkCore.getAppContext());
                // Stores a flag telling whether the network code equals one fixed value, and also
                // stores the code itself.
                data.put(StringCrypt.decode(new byte[] {}, new byte[] {}), netType.equals(StringCrypt.decode(new byte[] {}, new byte[] {})));
                data.put(StringCrypt.decode(new byte[] {}, new byte[] {}), netType);
                long now = System.currentTimeMillis();
                data.put(StringCrypt.decode(new byte[] {}, new byte[] {}), isSameDate(now));
                // One snapshot entry is written into the record only when the record already has a
                // given key and the snapshot has the matching key.
                if (data.has(StringCrypt.decode(new byte[] {}, new byte[] {})) && deviceInfo.containsKey(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    data.put(StringCrypt.decode(new byte[] {}, new byte[] {}), deviceInfo.get(StringCrypt.decode(new byte[] {}, new byte[] {})));
                }
                if (SdkCore.isDebugMode()) {
                    // In debug mode the record is logged wrapped under the event name before
                    // sending.
                    JSONObject outgoing = new JSONObject();
                    outgoing.put(name, data);
                    AppLog.logDebug(StringCrypt.decode(new byte[] {}, new byte[] {}), JsonUtils.formatJson(outgoing.toString()));
                }
                ApiClient2.getInstance().sendRequest(name, data);
            } else {
                JSONObject request = new JSONObject();
                DeviceInfoReporter.copyJson(payload, request);
                if (StringCrypt.decode(new byte[] {}, new byte[] {}).equals(type)) {
                    ApiClient2.getInstance().get(request, listener, callback);
                } else if (StringCrypt.decode(new byte[] {}, new byte[] {}).equals(type)) {
                    ApiClient2.getInstance().post(request, listener, callback);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Events are appended in arrival order, and init replays them in that order.
     */
    private void queueEvent(String type, String name, JSONObject payload) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(type, name, payload));
        }
    }

    private void sendEventNoCallback(String type, String name, JSONObject payload) {
        dispatchEvent(type, name, payload, null, null);
    }

    public void sendImmediateEvent(JSONObject payload, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback callback) {
        dispatchEvent(StringCrypt.decode(new byte[] {}, new byte[] {}), null, payload, listener, callback);
    }

    /**
     * Returns true when no date string is stored. Otherwise it formats the timestamp with a fixed
     * pattern in the default locale and compares the two strings, so how fine the comparison is
     * depends on that pattern.
     */
    private boolean isSameDate(long timestamp) {
        String storedDate = dateProvider.getDeviceId();
        if (TextUtils.isEmpty(storedDate)) {
            return true;
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringCrypt.decode(new byte[] {}, new byte[] {}), Locale.getDefault());
        }
        return storedDate.equals(dateFormat.format(timestamp));
    }

    public JSONObject getCache() {
        synchronized (cache) {
            return cache.get();
        }
    }

    /**
     * The read, removal and write-back all happen inside one lock, so a concurrent merge or clear
     * cannot slip in between get and put.
     */
    public void removeCacheKey(String key) {
        synchronized (cache) {
            JSONObject obj = cache.get();
            obj.remove(key);
            cache.put(obj);
        }
    }

    public void clearCache() {
        synchronized (cache) {
            cache.put(new JSONObject());
        }
    }

    /**
     * A null payload is ignored; otherwise mergeJsonIgnoreCase merges it into the stored object,
     * which is written back under the same lock.
     */
    public void mergeIntoCache(JSONObject payload) {
        if (payload == null) {
            return;
        }
        synchronized (cache) {
            JSONObject current = cache.get();
            DeviceInfoReporter.mergeJsonIgnoreCase(payload, current);
            cache.put(current);
        }
    }

    /**
     * Passing true does nothing. Passing false refreshes the channel id and device snapshot, then
     * replays each queued event through dispatchEvent and empties the queue, holding the queue's
     * lock throughout.
     */
    public void init(boolean enabled) {
        if (enabled) {
            return;
        }
        channelId = DeviceInfo3.getSecureSetting(SdkCore.getAppContext());
        deviceInfo = collectDeviceInfo();
        if (pendingEvents != null) {
            synchronized (pendingEvents) {
                for (PendingEvent event : pendingEvents) {
                    sendEventNoCallback(event.type, event.eventName, event.data);
                }
                pendingEvents.clear();
            }
        }
    }

    public void sendGeneralEvent(JSONObject payload) {
        sendEventNoCallback(StringCrypt.decode(new byte[] {}, new byte[] {}), null, payload);
    }

    public void sendNamedEvent(String name, JSONObject payload) {
        sendEventNoCallback(StringCrypt.decode(new byte[] {}, new byte[] {}), name, payload);
    }

    public void trackShow(StatEvent event) {
        sendNamedEvent(StringCrypt.decode(new byte[] {}, new byte[] {}), event.toJson());
    }

    public void trackClick(StatEvent event) {
        sendNamedEvent(StringCrypt.decode(new byte[] {}, new byte[] {}), event.toJson());
    }

    /**
     * Sends an empty payload, so the record consists only of device, cache and network details
     * under the given name.
     */
    public void sendNameOnlyEvent(String name) {
        sendEventNoCallback(StringCrypt.decode(new byte[] {}, new byte[] {}), name, new JSONObject());
    }

    /**
     * Channel id and device details are gathered here only when there is no agreement; otherwise
     * they stay null until init(false).
     */
    private StatisticsManager() {
        if (!PrivacyPolicyManager.getInstance().isAgreed()) {
            channelId = DeviceInfo3.getSecureSetting(SdkCore.getAppContext());
            deviceInfo = collectDeviceInfo();
        }
        cache = new JsonCacheStore();
        dateProvider = new DeviceIdHolder();
    }

    public static class InstanceHolder {
        private static final StatisticsManager INSTANCE = new StatisticsManager();

        private InstanceHolder() {}

        public static StatisticsManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * A non-static inner class, so each queued event also holds a reference to the manager; its
     * fields are set once and read back during replay.
     */
    public class PendingEvent {
        public String type;
        public String eventName;
        public JSONObject data;

        public PendingEvent(String type, String eventName, JSONObject data) {
            this.type = type;
            this.eventName = eventName;
            this.data = data;
        }
    }

    public interface EventKeys {
        String CONST_KEY_ONE = StringCrypt.decode(new byte[] {}, new byte[] {});
        String CONST_KEY_TWO = StringCrypt.decode(new byte[] {}, new byte[] {});
        String CONST_KEY_THREE = StringCrypt.decode(new byte[] {}, new byte[] {});
    }
}
