/*
 * Gets a device id from the Main SDK and a device label, then passes them to the rest of the SDK.
 * init stores the context, puts any cached id into the request parameters, sets up Main and starts
 * a query. handleQueryResult retries once on an empty or all-zero result; otherwise it applies the
 * id. It then marks the manager ready and runs tasks queued through runWhenReady. A new id is
 * uploaded through UserService, or held in pendingDeviceId until flushPendingUpload is called. The
 * label path stores deviceId and drains callbacks queued through addCallback.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.android.volley.VolleyError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

public class DeviceIdManager {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile DeviceIdManager instance;

    private Context context;
    /**
     * Counts empty query results; only the first one triggers a retry.
     */
    private int attemptCount = 0;
    /**
     * Becomes true once a query result is final, whether it succeeded or failed; from then on
     * runWhenReady runs tasks at once.
     */
    private AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Holds the label from handleLabelResult, not the query id; while it is null, addCallback
     * queues callbacks instead of answering.
     */
    private volatile String deviceId = null;
    private List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private List<ResultCallback6<String>> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Id already added to the request parameters whose upload waits for user info;
     * flushPendingUpload consumes it.
     */
    private String pendingDeviceId;

    private void handleQueryResult(long startTime, String resultId) {
        // True only for a non-empty result that, after trimming, contains a character other than
        // '0'; for example "0000" gives false and "00a0" gives true.
        boolean isFilled = !TextUtils.isEmpty(resultId) && resultId.trim().chars()
                .anyMatch(c -> (char)c != '0');

        AppLog.logInfo(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + resultId
        );

        if (!isFilled) {
            String fallback = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLog.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), fallback);

            if (SdkCore.isDebugMode() && DeviceInfo3.isNetworkConnected(context)) {
                ToastUtils2.showTextToast(context, fallback, true);
            }

            // attemptCount goes from 0 to 1 on the first failure, so one retry starts. The return
            // leaves ready false meanwhile. A second failure makes it 2, falls through, and
            // finishes as a failure.
            if (++attemptCount <= 1) {
                requestQueryId();
                return;
            }

        } else {
            AppLog.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            applyDeviceId(resultId);
        }

        // startTime belongs to the request that produced this result, so after a retry only the
        // retry's time is measured.
        long duration = SystemClock.elapsedRealtime() - startTime;
        AppLog.logInfo(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + duration
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        ReportUtils.reportEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                SdkCore.getRequestParams().getDeviceId(),
                duration
        );

        // Set before the queued tasks run, so a task that calls runWhenReady again runs at once
        // instead of being queued.
        ready.set(true);

        // The plugin hears about both success and final failure, together with the current
        // request-parameter id.
        ResultCallback5 pluginCallback = SdkCore.getConfig().getPluginCallback();
        if (pluginCallback != null) {
            pluginCallback.onResult(isFilled, SdkCore.getRequestParams().getDeviceId());
        }

        if (pendingTasks.size() > 0) {
            for (Runnable task : pendingTasks) task.run();
            pendingTasks.clear();
        }

        AdLogHelper.logSwitchState(isFilled);
    }

    private void handleLabelResult(long startTime, String label) {
        // Stored even when empty or the placeholder; isDefault only changes the log text.
        this.deviceId = label;

        long duration = SystemClock.elapsedRealtime() - startTime;
        boolean isDefault = isEmptyOrPlaceholder(label);

        AppLog.logDebug(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (isDefault ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + label
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + duration
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        ReportUtils.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), label, duration);

        // Callbacks that arrive later are answered directly by addCallback from deviceId.
        if (pendingCallbacks.size() > 0) {
            for (ResultCallback6<String> cb : pendingCallbacks) {
                cb.onSuccess(label);
            }
            pendingCallbacks.clear();
        }
    }

    private String computeCrcId() {
        try {
            // Payload is the app id followed by the unique id; its bytes use the platform default
            // charset for the CRC32.
            String payload = SdkCore.getAppId() + SdkCore.getUniqueId(context);
            CRC32 crc = new CRC32();
            crc.update(payload.getBytes());
            long crcValue = crc.getValue();
            // The CRC value is formatted with the decoded pattern, lowercased, and followed by the
            // payload and a decoded suffix. Any exception yields null, which requestQueryId passes
            // to getQueryID unchanged.
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), crcValue).toLowerCase() + payload
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        } catch (Exception ignored) {
            return null;
        }
    }

    private void applyDeviceId(String id) {
        // An id equal to the current parameter is skipped with a warning; for example, an id
        // matching the cached one restored in init is not uploaded again.
        if (!id.equals(SdkCore.getRequestParams().getDeviceId())) {
            // Added before the user check, so requests carry the new id even while its upload
            // waits.
            SdkCore.addParam(id);

            // No user info yet, so the id is kept for flushPendingUpload.
            if (ModuleRegistry.getModule(UserService.class).getUserInfo() == null) {
                pendingDeviceId = id;
                AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                uploadDeviceId(id);
            }
        } else {
            AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static DeviceIdManager getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;
    }

    private void requestQueryId() {
        long startTime = SystemClock.elapsedRealtime();
        // Each call captures its own startTime in the lambda, so a retry times itself separately.
        Main.getQueryID(context, SdkCore.getAppChannel(), computeCrcId(), 1, r -> handleQueryResult(startTime, r));
    }

    private void requestDeviceLabel() {
        long startTime = SystemClock.elapsedRealtime();
        Main.getDeviceLabel(1, s -> handleLabelResult(startTime, s));
    }

    private boolean isEmptyOrPlaceholder(String label) {
        // True for null, empty, or a label equal to the decoded constant.
        return TextUtils.isEmpty(label) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label);
    }

    /**
     * Stores deviceId in the preference store; the response object is not read.
     */
    private void saveDeviceInfo(String deviceId, JSONObject resp) {
        PreferenceStore3 store = new PreferenceStore3(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.setString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void uploadDeviceId(String deviceId) {
        UserService userService = ModuleRegistry.getModule(UserService.class);
        // Upload is asynchronous. Success persists the id through saveDeviceInfo; failure only
        // logs the network response, which may be null.
        userService.postJson(deviceId,
                (JSONObject response) -> saveDeviceInfo(deviceId, response),
                (VolleyError error) -> AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.networkResponse));
    }

    public void flushPendingUpload() {
        if (!TextUtils.isEmpty(pendingDeviceId)) {
            uploadDeviceId(pendingDeviceId);
            // Cleared right after the upload starts, so an upload that fails is not tried again
            // from here.
            pendingDeviceId = null;
        }
    }

    public void runWhenReady(Runnable task) {
        if (ready.get()) {
            // A null task is skipped when ready.
            if (task != null) task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    public void addCallback(ResultCallback6<String> callback) {
        // Once a label exists, the callback runs at once on the calling thread; a null callback is
        // ignored.
        if (deviceId != null) {
            if (callback != null) callback.onSuccess(deviceId);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    public void init(Application app, AdConfig config) {
        String appKey = config.getAppKey();
        // Without an app key, the plugin gets (false, null) and init returns before the context is
        // set, so no query starts.
        if (TextUtils.isEmpty(appKey)) {
            ResultCallback5 callback = config.getPluginCallback();
            if (callback != null) callback.onResult(false, null);
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        this.context = app;

        // 恢复设备ID缓存并添加到请求参数
        PreferenceStore3 store = new PreferenceStore3(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String cachedId = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cached id becomes the baseline that applyDeviceId compares against, so an unchanged
        // id is not uploaded.
        if (!TextUtils.isEmpty(cachedId)) SdkCore.addParam(cachedId);

        // Main is initialised and configured before requestQueryId starts the first query.
        Main.init(app, appKey);
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        requestQueryId();
    }
}
