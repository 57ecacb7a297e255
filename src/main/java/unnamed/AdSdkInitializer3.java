/*
 * Initializes the TTAdSdk and passes its result to every caller that asked while a start was in
 * flight. initSdk claims the initializing flag with a compare-and-set. The winner resolves an app
 * id, builds a TTAdConfig, then calls TTAdSdk.init and TTAdSdk.start, whose success or fail
 * callback goes through notifyCallbacks. A caller that loses the race is answered at once if
 * isInitialized() reports true, or else waits in pendingCallbacks until notifyCallbacks releases
 * the flag and empties the set. setDebugMode pushes a JSON log setting to the SDK, and
 * checkPermissions requests missing runtime permissions.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * TTAdSdk 初始化与回调分发
 */
public class AdSdkInitializer3 extends AdRequestInfo {

    /**
     * Set by a won compareAndSet in initSdk and reset by notifyCallbacks, whether the start
     * succeeded or failed.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Callers that arrived while a start was running. The set is guarded by its own monitor and
     * emptied by notifyCallbacks. Because it is a HashSet, a callback object added twice is
     * notified only once.
     */
    private final Set<AdCallback> pendingCallbacks = new HashSet<>();

    @Override
    public boolean isEnabled() {
        return true;
    }
    @Override
    public String getSdkName() {
        return StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
               );
    }

    @Override
    public boolean shouldSkipCode(int code) {
        // Error codes 2 and 5 are reported as codes to skip, and every other code is not.
        return code == 2 || code == 5;
    }

    @Override
    public boolean isRetryableCode(int code) {
        // Codes 2, 4, 6, 8 and 12 count as retryable, so code 2 is both retryable and skippable.
        return code == 2 || code == 4
                || code == 6 || code == 8 || code == 12;
    }


    @Override
    public void preInit(Context context, AdConfig config) {
        AppLog.logDebug(null ,StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ));
        // Pre-initialization runs a full initSdk with no callback. Its result only reaches callers
        // that were parked in pendingCallbacks meanwhile.
        initSdk(context, config, null);
    }

    /**
     * 初始化 SDK；初始化进行中时缓存回调，完成后统一通知
     */
    @Override
    public void initSdk(final Context context, AdConfig config, final AdCallback callback) {
        // Only one thread can flip the flag from false to true. Any other caller takes this branch
        // and never starts a second init.
        if (!initializing.compareAndSet(false, true)) {
            if (callback != null) {
                // This runs only while another call holds the flag. If initialization is already
                // recorded, the caller is told of success straight away.
                if (isInitialized()) {
                    callback.onResult(true, null);
                    AppLog.logDebug(null,StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ));
                } else {
                    // Otherwise the callback waits for notifyCallbacks. The lock keeps this add
                    // from racing with the loop that drains the set.
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(callback);
                    }
                    AppLog.logDebug(null,StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
            // A caller with a null callback simply returns.
            return;
        }

        AppLog.logDebug(null,StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ));

        final String appIdKey = StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        );

        // The app id comes first from config.getCtaText(). When that is empty, it comes from the
        // first entry of the list that config returns for appIdKey.
        String appId = config.getCtaText();

        if (TextUtils.isEmpty(appId)) {
            List<String> nameConfig = config.getListenerClass(appIdKey);
            // A null or empty list leaves appId empty, and the code falls through to the failure
            // below.
            if (nameConfig != null && nameConfig.size() > 0) {
                appId = nameConfig.get(0);
            }
        }

        if (TextUtils.isEmpty(appId)) {
            StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
            );
            AppLog.logError(null,StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            // Failure also goes through notifyCallbacks, so the flag is released and parked
            // callers hear of the failure instead of waiting.
            notifyCallbacks(false, StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), callback);
            return;
        }

        // getAppVersion supplies the app name. The other options are fixed, including four network
        // types for direct download and multi-process support.
        final TTAdConfig.Builder configBuilder = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .appName(config.getAppVersion())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(config.isDebugMode())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);

        // The controller answers the SDK's questions about which device data it may use.
        configBuilder.customController(new AdCustomController(context));

        // init runs before start, and start reports its outcome through the callback below.
        TTAdSdk.init(context, configBuilder.build());

        TTAdSdk.start(
                new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        // Marked before the callbacks run, so a check of isInitialized inside
                        // onResult already sees the new state.
                        markInitialized();
                        AppLog.logDebug(null, StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ));
                        invokeCallback(true, null, callback);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // The message is built from a decrypted format plus the SDK's code and
                        // message. Locale.CHINA fixes how the number is formatted.
                        String errorMsg = String.format(
                                Locale.CHINA,
                                StringCrypt.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                ),
                                code,
                                msg
                        );
                        AppLog.logError(null, errorMsg);
                        invokeCallback(false, errorMsg, callback);
                    }
                }
        );
    }

    /**
     * 设置 debug 并更新 SDK 配置
     */
    @Override
    public void setDebugMode(final boolean debugMode) {
        // The JSON array is passed as the extra data of a fresh config and applied with
        // updateAdConfig.
        String extraJson = buildConfigJson(debugMode);
        TTAdConfig config = new TTAdConfig.Builder().data(extraJson).build();
        TTAdSdk.updateAdConfig(config);
        AppLog.logWarn(null, getSdkName() +
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                ) +
                debugMode);
    }

    /**
     * Both SDK outcomes end in notifyCallbacks.
     */
    private void invokeCallback(boolean success, String msg, AdCallback callback) {
        notifyCallbacks(success, msg, callback);
    }

    private void notifyCallbacks(boolean success, String msg, AdCallback callback) {
        // Reset first, so a callback that calls initSdk again starts a new attempt instead of
        // being parked in a set that is about to be cleared.
        initializing.set(false);
        if (callback != null) {
            // The direct caller is told before the parked ones.
            callback.onResult(success, msg);
        }
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                // Every parked callback gets the same outcome, and then the set is emptied for the
                // next attempt.
                for (AdCallback cb : pendingCallbacks) {
                    cb.onResult(success, msg);
                }
                pendingCallbacks.clear();
            }
        }
    }

    /**
     * Builds a one-element JSON array. It holds one object with two entries: a fixed pair and a
     * log priority chosen by debugMode.
     */
    private String buildConfigJson(boolean debugMode) {
        JSONArray array = new JSONArray();
        try {
            JSONObject config = new JSONObject();

            config.put(StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ));

            String logPriority;
            if (debugMode) {
                logPriority = StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                );
            } else {
                logPriority = StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                );
            }

            config.put(StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    logPriority);

            array.put(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    @Override
    public void checkPermissions(Activity activity) {
        super.checkPermissions(activity);
        // A request is made only on Android 6.0 and later, and only when the inherited
        // permissionCheckPending flag is set. The flag is cleared on every path, so each pending
        // check asks at most once.
        if (permissionCheckPending && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestMissingPermissions(activity);
        }
        permissionCheckPending = false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestMissingPermissions(Activity activity) {
        // Each of four permissions is added only if it is not yet granted. Nothing is requested
        // when all four are granted.
        final List<String> permissions = new ArrayList<>();
        if (activity.checkSelfPermission(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ))
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        if (activity.checkSelfPermission(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ))
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        if (activity.checkSelfPermission(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ))
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        if (activity.checkSelfPermission(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ))
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        if (permissions.size() > 0) {
            String[] permissionArray = new String[permissions.size()];
            permissions.toArray(permissionArray);
            // 1025 is the request code that comes back with the activity's permission result.
            activity.requestPermissions(permissionArray, 1025);
        }
    }

    /**
     * Handed to the TTAdConfig builder to answer the SDK's device-data questions.
     */
    public static final class AdCustomController extends TTCustomController {
        private Context appContext;

        private AdCustomController(Context context) {
            // Keeps the application context rather than the one passed in, so an Activity given
            // here is not held.
            this.appContext = context.getApplicationContext();
        }

        @Override
        public boolean alist() {
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            // Phone state access is refused, while getDevImei supplies an IMEI value itself.
            return false;
        }

        @Override
        public String getDevImei() {
            return DeviceInfo3.getImei(appContext);
        }

        @Override
        public String getDevOaid() {
            // The OAID comes from the request parameters returned by SdkCore.getRequestParams().
            return SdkCore.getRequestParams().getOaid();
        }
    }
}
