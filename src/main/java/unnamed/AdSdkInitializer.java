/*
 * Connects an ad SDK to the shared ad request flow by extending AdRequestInfo. initSdk checks the
 * app id, gives non-main processes their own WebView data directory on Android P and later,
 * initializes the ad SDK in processes whose name starts with the package name, then starts the
 * device-identifier SDK and logs its result code. onActivityResumed runs once and sets the ad
 * SDK's permission flags from the activity's current grants. getChannelName, isAvailable and
 * isRetryableCode answer the base class's queries with fixed values.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;

public class AdSdkInitializer extends AdRequestInfo {
    /**
     * Preference key that records whether the app-list permission flag has already been set once.
     */
    private static final String APP_LIST_KEY = StringDecoder.decode(new byte[]{}, 
                                                                   new byte[]{});   
    
    private static final String CHANNEL_NAME = StringDecoder.decode(new byte[]{}, 
                                                                   new byte[]{});

    /** the first resumed activity asks for the permissions the ad SDK uses; later ones do not */
    private boolean needsPermissionRequest = true;
    
    /**
     * Scans the running-process list for the entry whose pid equals Process.myPid() and returns
     * its name. Returns null for a null context or when no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 
                                                                                                                                 new byte[]{}))).getRunningAppProcesses()) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * 权限处理
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        // Each check turns on the matching ad SDK permission flag only when that permission is not
        // granted to the app.
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, 
                                                             new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, 
                                                             new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        // The location flag is set when either of the two checked permissions is missing.
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, 
                                                             new byte[]{}))
                != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, 
                                                             new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        PreferenceStore3 sharedPrefs = new PreferenceStore3(activity, StringDecoder.decode(new byte[]{}, 
                                                                                                                                            new byte[]{}));
        // The stored boolean starts as false and is set to true here, so the app-list flag is set
        // only the first time the stored value is read as false.
        if (!sharedPrefs.getBooleanOrDefault(APP_LIST_KEY, false)) {
            sharedPrefs.setBoolean(APP_LIST_KEY, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }

    /**
     * Initializes the ad SDK with the app name and id from adConfig, building it on the
     * application context. Afterwards the read-device-id flag is set to true whatever the grant
     * state.
     */
    private void initAdSdk(Context context, AdConfig adConfig) {
        new BDAdConfig.Builder()
                .setAppName(adConfig.getAppName())
                .setAppsid(adConfig.getAppId())
                .build(context.getApplicationContext())
                .init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // The flag is cleared after the first resume on every API level, so below M no later
        // resume runs the checks either.
        if (needsPermissionRequest && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        needsPermissionRequest = false;

    }


    @Override
    public String getChannelName() {
        return CHANNEL_NAME;
    }

    @Override
    public void initSdk(Context context, AdConfig adConfig) {
        // A null or empty app id logs an error and returns before any process handling, ad SDK
        // init or identifier SDK start.
        if (TextUtils.isEmpty(adConfig.getAppId())) {
            AppLog.logError(null, StringDecoder.decode(new byte[]{}, 
                                                       new byte[]{}));
            return;
        }
        String currentProcessName = AppHelper.getProcessName(context);
        // From Android P a WebView data directory cannot be shared between processes, so each
        // non-main process gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!context.getPackageName().equals(currentProcessName)) {
                WebView.setDataDirectorySuffix(currentProcessName);
            }
        }
        // The prefix match admits the main process and any other process named after the package,
        // for example one with a suffix after a colon. A null name skips initialization, and
        // markInitialized is reached only here.
        if (currentProcessName != null && currentProcessName.startsWith(context.getPackageName())) {
            initAdSdk(context, adConfig);
            markInitialized();
        }
        
        int error;
        try {
            // The identifier SDK starts even in processes that skipped ad SDK init. The callback
            // only logs the OAID when a supplier is passed, and any Throwable, such as a missing
            // class, is printed and swallowed.
            error = MdidSdkHelper.InitSdk(SdkCore.getAppContext(), true, (b, idSupplier) -> {
                if (idSupplier != null) {
                    String oaid = idSupplier.getOAID();
                    AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, 
                                                                new byte[]{}) + oaid);
                }
            });
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, 
                                               new byte[]{}), StringDecoder.decode(new byte[]{}, 
                                                                                               new byte[]{}) + error);
        }catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isAvailable(int code) {
        // Every code is reported as available.
        return true;
    }


    @Override
    public boolean isRetryableCode(int code) {
        // Only codes 5 and 6 count as retryable. Any other code, for example 4, does not.
        return code == 6 || code == 5;
    }
}
