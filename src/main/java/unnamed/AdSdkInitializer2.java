/*
 * Starts the GDT ad SDK while letting only one start run at a time, and reports the outcome to
 * every caller who asked. The caller whose compare-and-set wins `init` resolves the app id from
 * the config and writes the global privacy and collection settings. It then calls initWithoutStart
 * and start. Callers arriving meanwhile get an immediate success if isInitialized reports true, or
 * are parked in pendingCallbacks. The start listener moves to the main thread when needed, then
 * finishInit clears the flag and notifies the direct callback followed by every parked one.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSdkInitializer2 extends AdRequestInfo {

    /**
     * App id resolved by init; null before any init and read by the start listener through
     * getAppId.
     */
    private String appId;
    /**
     * True while a start is in flight; set by the compareAndSet in init and cleared by finishInit
     * on success and on failure.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Callbacks parked while a start is in flight, guarded by locking the set itself; as a HashSet
     * it notifies a callback added twice only once.
     */
    private final Set<AdCallback> pendingCallbacks = new HashSet<>();

    public static void finishInitWith(AdSdkInitializer2 initializer, boolean success, String message, AdCallback callback) {
        initializer.finishInit(success, message, callback);
    }

    public static String getAppId(AdSdkInitializer2 initializer) {
        return initializer.appId;
    }

    /**
     * Clears the in-flight flag before notifying, so a callback that calls init again starts a
     * fresh attempt instead of being parked. The direct callback is told first, then each parked
     * one, after which the set is emptied.
     */
    private void finishInit(boolean success, String failureReason, AdCallback callback) {
        if (SdkCore.isDebugMode()) {
            boolean isMainThread = (Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper()));
            AppLog.logInfo(null, getLogTag() + StringCrypt.decode(new byte[]{}, new byte[]{}) + appId
                    + StringCrypt.decode(new byte[]{}, new byte[]{}) + isMainThread);
        }
        initializing.set(false);
        if (callback != null) {
            callback.onResult(success, failureReason);
        }
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (AdCallback pending : pendingCallbacks) {
                    pending.onResult(success, failureReason);
                }
                pendingCallbacks.clear();
            }
        }
    }

    /**
     * Collects the permissions whose check is not 0, meaning not granted, and asks for all of them
     * in one request with code 1024. Nothing is requested when all are granted. checkPermissions
     * calls this only on API 23 and above.
     */
    @TargetApi(23)
    private void requestMissingPermissions(Activity activity) {
        List<String> permissions = new ArrayList<>();
        if (activity.checkSelfPermission(StringCrypt.decode(new byte[]{}, new byte[]{})) != 0) {
            permissions.add(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringCrypt.decode(new byte[]{}, new byte[]{})) != 0) {
            permissions.add(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringCrypt.decode(new byte[]{}, new byte[]{})) != 0) {
            permissions.add(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        if (permissions.size() > 0) {
            String[] permArray = new String[permissions.size()];
            permissions.toArray(permArray);
            activity.requestPermissions(permArray, 1024);
        }
    }

    @Override
    public void checkPermissions(Activity activity) {
        super.checkPermissions(activity);
        if (Build.VERSION.SDK_INT >= 23) {
            requestMissingPermissions(activity);
        }
    }

    @Override
    public String getSdkTag() {
        return StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setAgreePrivacy(boolean agree) {
        GlobalSetting.setAgreePrivacyStrategy(agree);
        AppLog.logDebug(null, getLogTag() + StringCrypt.decode(new byte[]{}, new byte[]{}) + agree);
    }

    @Override
    public String getLogTag() {
        return StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void init(final Context context, AdConfig config, final AdCallback callback) {
        // Only the caller that flips false to true goes on to start the SDK; every other caller
        // takes this branch, and a null callback here is dropped.
        if (!this.initializing.compareAndSet(false, true)) {
            if (callback != null) {
                // Answer at once when the SDK already reports initialized; otherwise park the
                // callback so finishInit hands it the in-flight result.
                if (isInitialized()) {
                    callback.onResult(true, null);
                    AppLog.logDebug(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                } else {
                    synchronized (this.pendingCallbacks) {
                        this.pendingCallbacks.add(callback);
                    }
                    AppLog.logDebug(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
                }
            }
            return;
        }
        String key = StringCrypt.decode(new byte[]{}, new byte[]{});
        // The app id comes from config.fullScreen(), and when that is empty, from the first entry
        // of the list returned for the decoded key.
        this.appId = config.fullScreen();
        if (TextUtils.isEmpty(this.appId)) {
            List<String> appIds = config.getListenerClass(key);
            if (appIds != null && appIds.size() > 0) {
                this.appId = appIds.get(0);
            }
        }
        // Without an app id the start stops here; finishInit still resets the flag and fails any
        // parked callbacks.
        if (TextUtils.isEmpty(this.appId)) {
            StringCrypt.decode(new byte[]{}, new byte[]{});
            AppLog.logError(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
            finishInit(false, StringCrypt.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        // These global settings are written before initWithoutStart and start, so they are in
        // place when the SDK starts; every entry written is false.
        Map<String, Boolean> convOptimizeInfo = new HashMap<>();
        convOptimizeInfo.put(StringCrypt.decode(new byte[]{}, new byte[]{}), Boolean.FALSE);
        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);

        Map<String, Boolean> flags = new HashMap<>();
        flags.put(StringCrypt.decode(new byte[]{}, new byte[]{}), Boolean.FALSE);
        flags.put(StringCrypt.decode(new byte[]{}, new byte[]{}), Boolean.FALSE);
        if (SdkCore.isLimitedMode()) {
            flags.put(StringCrypt.decode(new byte[]{}, new byte[]{}), Boolean.FALSE);
            flags.put(StringCrypt.decode(new byte[]{}, new byte[]{}), Boolean.FALSE);
        }
        if (SdkCore.isDebugMode()) {
            AppLog.logInfo(null, StringCrypt.decode(new byte[]{}, new byte[]{}) + flags.toString());
        }
        GlobalSetting.setAgreeReadPrivacyInfo(flags);
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        MultiProcessFlag.setMultiProcess(true);
        GDTAdSdk.initWithoutStart(context, this.appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                boolean isMainThread = (Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper()));
                AppLog.logInfo(null, getLogTag() + StringCrypt.decode(new byte[]{}, new byte[]{}) + getAppId(AdSdkInitializer2.this) + StringCrypt.decode(new byte[]{}, new byte[]{}) + isMainThread);
                // onSdkStarted runs before finishInit, so it has finished before any caller hears
                // of success.
                Runnable notifySuccess = () -> {
                    onSdkStarted();
                    finishInitWith(AdSdkInitializer2.this, true, null, callback);
                };
                // Results reach callers on the main thread, run inline when already on it and
                // posted through MainThreadPoster otherwise.
                if (isMainThread) {
                    notifySuccess.run();
                } else {
                    MainThreadPoster.post(notifySuccess);
                }
            }

            @Override
            public void onStartFailed(Exception e) {
                boolean isMainThread = (Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper()));
                // The reason handed to callbacks is this log text, built from the tag, app id and
                // main-thread flag.
                final String errorMsg = getLogTag() + StringCrypt.decode(new byte[]{}, new byte[]{}) + getAppId(AdSdkInitializer2.this) + StringCrypt.decode(new byte[]{}, new byte[]{}) + isMainThread;
                AppLog.logError(null, errorMsg);
                Runnable notifyFailure = () -> finishInitWith(AdSdkInitializer2.this, false, errorMsg, callback);
                if (isMainThread) {
                    notifyFailure.run();
                } else {
                    MainThreadPoster.post(notifyFailure);
                }
            }
        });
    }

    public String getCachedAppId() {
        AppLog.logInfo(null, getLogTag() + StringCrypt.decode(new byte[]{}, new byte[]{}) + this.appId);
        return this.appId;
    }

    /**
     * Starts without a caller callback; parked callbacks are still notified when the start
     * finishes.
     */
    @Override
    public void initDefault(Context context, AdConfig config) {
        AppLog.logDebug(null, StringCrypt.decode(new byte[]{}, new byte[]{}));
        init(context, config, null);
    }

    @Override
    public int getSdkVersionCode() {
        return 30300;
    }

    /**
     * Only code 6 counts as retryable; isRetryOrTimeoutCode accepts 12 as well.
     */
    @Override
    public boolean isRetryCode(int code) {
        switch (code) {
            case 6:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isRetryOrTimeoutCode(int code) {
        switch (code) {
            case 6:
            case 12:
                return true;
            default:
                return false;
        }
    }
}
