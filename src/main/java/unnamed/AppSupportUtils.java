/*
 * Gathers static Android helpers that reach the process Application through ConfigProvider. They
 * cover package-presence checks that a stored parameter can override, a lazily created persisted
 * identifier, device id and MAC lookup, a map of user-app labels, dialogs, a share chooser and an
 * APK install intent. Every package check goes through isPackageAvailable, which consults
 * FeatureFlags and ParamStore before falling back to AppHelper. Intents started from the
 * Application rather than an activity carry FLAG_ACTIVITY_NEW_TASK.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppSupportUtils {
    private AppSupportUtils() {
        // Private constructor to prevent instantiation
    }

    /**
     * Returns whether pkgName counts as available; the answer may come from a ParamStore entry
     * chosen per package rather than from the real package check.
     */
    public static boolean isPackageAvailable(Context context, String pkgName) {
        // A stored parameter may force the result before falling back to the package check
        if (FeatureFlags.getSkipAds()) {
            // The switch on hashCode is followed by equals because different strings can share a
            // hash; index stays -1 when pkgName matches none of the four cases.
            int index = -1;
            switch (pkgName.hashCode()) {
                case -973170826:
                    if (pkgName.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -69877540:
                    if (pkgName.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case 1855462465:
                    if (pkgName.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 2049668591:
                    if (pkgName.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }
            // Each matched index reads its own ParamStore key pair; with index -1 no parameter is
            // read and paramValue keeps its initial value.
            String paramValue = "";
            switch (index) {
                case 0:
                    paramValue = ParamStore.getInstance().getParam(
                            StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                            StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 1:
                    paramValue = ParamStore.getInstance().getParam(
                            StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                            StringCrypt.decrypt(new byte[]{}, new byte[]{})
                    );
                    break;
                case 2:
                    paramValue = ParamStore.getInstance().getParam(
                            StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                            StringCrypt.decrypt(new byte[]{}, new byte[]{})
                    );
                    break;
                case 3:
                    paramValue = ParamStore.getInstance().getParam(
                            StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                            StringCrypt.decrypt(new byte[]{}, new byte[]{})
                    );
                    break;
                default:
                    break;
            }
            String result = paramValue;
            // The parameter can force true, force false, or, for any other value, let control fall
            // through to the installed-package check.
            if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(result)) {
                return true;
            } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(result)) {
                return false;
            }
        }
        // Reached when the flag is off or the parameter matched neither forcing value.
        return AppHelper.isAppInstalled(context, pkgName);
    }
    /**
     * Like the other isXxxInstalled helpers, this passes getApplication() to isPackageAvailable
     * rather than a caller's context.
     */
    public static boolean isAppInstalledDefault() {
        return isPackageAvailable(getApplication(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Lazy get-or-create: the first call generates an id and stores it under the preference key,
     * and later calls return the stored value unchanged.
     */
    public static String getPersistedId() {
        PreferenceStore2 preferenceStore = PreferenceStore2.openSettingsPreferences(getApplication());
        String idKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String storedId = preferenceStore.getStringValue(idKey, "");

        // An empty stored string is treated the same as a missing one, so it is regenerated and
        // overwritten.
        if (TextUtils.isEmpty(storedId)) {
            storedId = generateUniqueId();
            preferenceStore.putStringValue(idKey, storedId);
            preferenceStore.applyEdits();
        }

        return storedId;
    }

    /**
     * Builds a numeric string from the current millisecond time followed by five random digits,
     * each 0–9; a 13-digit time such as 1234567890123 with digits 4,0,7,1,5 gives
     * "123456789012340715", 18 characters.
     */
    private static String generateUniqueId() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(System.currentTimeMillis()));
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }


    /**
     * Every helper here that needs a Context without taking one depends on ConfigProvider already
     * holding a configured Application.
     */
    public static Application getApplication() {
        return ConfigProvider.getInstance().getConfig().getApplication();
    }


    public static boolean isSecondAppInstalled() {
        return isPackageAvailable(getApplication(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a two-element array of device id and MAC; a null context leaves both entries null.
     */
    public static String[] getDeviceIdAndMac(Context context) {
        String[] idAndMac = new String[2];
        // Any exception is swallowed, so a failure in getMac after getDeviceId succeeded leaves
        // slot 0 filled and slot 1 null.
        try {
            if (context != null) {
                idAndMac[0] = DeviceConfig.getDeviceId(context);
                idAndMac[1] = DeviceConfig.getMac(context);
            }
        } catch (Exception e) {
        }
        return idAndMac;
    }

    public static void openAppDetails() {
        Application target = AppSupportUtils.getApplication();
        // The intent's action and the URI prefix both come from StringCrypt; the app's own package
        // name is appended to the prefix to form the data URI.
        Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String channel = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        intent.setData(Uri.parse(channel + target.getPackageName()));
        // Needed because the activity is started from the Application context, which has no task
        // of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        target.startActivity(intent);
    }

    /**
     * Same dialog as showConfirmDialog, but neither button finishes the host activity.
     */
    public static void showMessageDialog(Context context, String message) {
        showConfirmDialog(context, message, false);
    }

    /**
     * Both buttons dismiss the dialog and, when finishActivity is set, finish the activity
     * resolved from context; only the positive button then also calls openAppDetails.
     */
    public static void showConfirmDialog(final Context context, String message, final boolean finishActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        builder.setMessage(message);
        builder.setNegativeButton(StringCrypt.decrypt(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishActivity) {
                    // The context may not be an Activity, in which case the lookup can return null
                    // and nothing is finished.
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                // Tracking is recorded after the click has been handled.
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        // Set the positive button click listener
        builder.setPositiveButton(StringCrypt.decrypt(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                if (finishActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                // Runs after the optional finish; openAppDetails starts from the Application, not
                // from the possibly finished activity.
                openAppDetails();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        // Make the dialog non-cancelable
        builder.setCancelable(false);

        // Display the AlertDialog
        builder.show();
    }

    public static boolean isThirdAppInstalled() {
        return isPackageAvailable(getApplication(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }


    /**
     * Builds a send intent holding the text and title as extras with a MIME type, then wraps it in
     * a chooser with no title.
     */
    public static void shareText(String title, String text) {
        final Intent shareIntent = new Intent();
        shareIntent.setAction(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        shareIntent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), text);
        shareIntent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), title);
        shareIntent.setType(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        Intent dialogIntent = Intent.createChooser(shareIntent, null);
        // Started from the application context, so a new task is required
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSupportUtils.getApplication().startActivity(dialogIntent);
    }

    /**
     * Lets the user decide whether a permission request is retried: positive calls again(true),
     * negative calls again(false).
     */
    public static void showPermissionRationale(final Activity activity, String message, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder(activity)
                .setTitle(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .setMessage(message)
                .setPositiveButton(StringCrypt.decrypt(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(StringCrypt.decrypt(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }


    /**
     * Maps package name to visible label for installed apps without the system flag; a null
     * context yields an empty map.
     */
    public static Map<String, String> getUserAppLabels(final Context context) {
        Map<String, String> appInfoMap = new HashMap<>();
        if (context != null) {
            PackageManager pManager = context.getPackageManager();
            List<PackageInfo> packageInfos = pManager.getInstalledPackages(0);
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo pInfo = packageInfos.get(i);
                // Masking with FLAG_SYSTEM leaves either 0 or the flag bit, so a result of zero
                // means a non-system app.
                if ((pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    String name = pInfo.packageName;
                    CharSequence sequence = pManager.getApplicationLabel(packageInfos.get(i).applicationInfo);
                    // Apps whose label equals the package name itself are left out of the map.
                    if (!sequence.equals(name)) {
                        appInfoMap.put(name, String.valueOf(sequence));
                    }
                }
            }
        }
        return appInfoMap;
    }

    /**
     * Checks against the Application, as the other wrappers do.
     */
    public static boolean isFourthAppInstalled(Context context) {
        return isPackageAvailable(getApplication(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a new-task intent for the given APK path; ApkInstallHelper fills in the data URI and
     * type for the file, and the start goes through AppHelper.safeStartActivity.
     */
    public static void installApk(String apkFilePath, Context context) {
        Intent i = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(apkFilePath);
        ApkInstallHelper.setIntentDataAndType(context, i, StringCrypt.decrypt(new byte[]{}, new byte[]{}), file, false);
        AppHelper.safeStartActivity(context, i);
    }
}
