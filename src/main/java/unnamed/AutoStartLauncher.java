/*
 * Opens a device settings screen for the running app and picks the screen from Build.MANUFACTURER.
 * launchForManufacturer narrows the manufacturer by hashCode and confirms it with equals against
 * one decrypted key field. It then maps the match to an index from 0 to 6, which selects one
 * launcher method, and an unmatched manufacturer goes to openPackageDetails. Each launcher builds
 * an Intent from StringCrypt.decrypt results and the app's package name. Most of them catch any
 * failure and drop to openPackageUriFallback, which swallows its own failure. The methods are
 * static, share no mutable state, and each needs an Activity to start from.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.List;

public class AutoStartLauncher {

    private static final String unusedKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Each key is decrypted once, at class initialization, and is compared with Build.MANUFACTURER
     * only after the manufacturer's hash matches its case label.
     */
    private static final String manufacturerKeyZero = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyOne = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyTwo = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyThree = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyFour = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeySix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyFive = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeySeven = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyEight = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyNine = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String fallbackKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Starts an implicit Intent that carries only a decrypted action and has no try block, so an
     * ActivityNotFoundException from startActivity reaches the caller instead of any fallback.
     */
    public static void launchPlainIntent(final Activity activity) {
        Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        activity.startActivity(intent);
    }

    /**
     * Targets an explicit component and passes the app's package name as an extra. If that
     * component is absent or not startable, startActivity throws and the catch opens the package
     * URI screen instead.
     */
    public static void launchPackageComponent(final Activity activity) {
        try {
            Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
            ComponentName cn = new ComponentName(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            intent.setComponent(cn);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openPackageUriFallback(activity);
        }
    }

    public static void launchNewTaskComponent(final Activity activity) {
        try {
            Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // setFlags replaces all existing flags rather than adding to them, so
            // FLAG_ACTIVITY_NEW_TASK is the only flag set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
            ComponentName cn = new ComponentName(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            intent.setComponent(cn);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openPackageUriFallback(activity);
        }
    }

    /**
     * Resolves implicitly by action plus category, so the system picks whichever activity matches.
     * If nothing matches, the launch throws and falls back.
     */
    public static void launchCategoryWithPackage(final Activity activity) {
        try {
            Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            intent.addCategory(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openPackageUriFallback(activity);
        }
    }

    /**
     * Works in two stages: hashCode narrows the manufacturer to one candidate key, and equals
     * confirms it. For example, a manufacturer string whose hashCode is 2427 gives index 6 only if
     * it also equals manufacturerKeySix, and then launchNewTaskComponent runs.
     */
    public static void launchForManufacturer(final Activity activity) {
        final String manufacturer = Build.MANUFACTURER;
        int index;
        // The keys are decrypted at runtime, so the manufacturer is matched by hash code first
        switch (manufacturer.hashCode()) {
            case -1675632421:
                // The equals check means a string that merely collides on hash still yields -1 and
                // never reaches another case.
                index = manufacturer.equals(manufacturerKeyTwo) ? 2 : -1;
                break;
            case 2427:
                index = manufacturer.equals(manufacturerKeySix) ? 6 : -1;
                break;
            case 2432928:
                index = manufacturer.equals(manufacturerKeyFour) ? 4 : -1;
                break;
            case 2582855:
                index = manufacturer.equals(manufacturerKeyThree) ? 3 : -1;
                break;
            case 3620012:
                index = manufacturer.equals(manufacturerKeyFive) ? 5 : -1;
                break;
            case 74224812:
                index = manufacturer.equals(manufacturerKeyOne) ? 1 : -1;
                break;
            case 2141820391:
                index = manufacturer.equals(manufacturerKeyZero) ? 0 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Each index maps to exactly one launcher, and every case returns, so only one screen is
        // started per call.
        switch (index) {
            case 0:
                AutoStartLauncher.launchComponentWithAppInfo(activity);
                return;
            case 1:
                AutoStartLauncher.launchCategoryWithPackage(activity);
                return;
            case 2:
                AutoStartLauncher.launchPackageComponent(activity);
                return;
            case 3:
                AutoStartLauncher.launchNewTaskWithPackage(activity);
                return;
            case 4:
                AutoStartLauncher.launchNewTaskComponentDefault(activity);
                return;
            case 5:
                AutoStartLauncher.launchFirstResolvedActivity(activity);
                return;
            case 6:
                AutoStartLauncher.launchNewTaskComponent(activity);
                return;
            default:
                // Unmatched manufacturers open the app details screen directly, without the try
                // and fallback path that the other cases use.
                AutoStartLauncher.openPackageDetails(activity);
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Builds the Intent by API level. GINGERBREAD and later use an action with a URI for this
     * app's package. FROYO and earlier name a class directly and pass the package name as an
     * extra. Together the two branches cover every SDK level, and nothing is caught here.
     */
    public static void openPackageDetails(final Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            final Uri uri = Uri.fromParts(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    activity.getPackageName(), null);
            intent.setData(uri);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            intent.setClassName(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
        }
        activity.startActivity(intent);
    }

    /**
     * Looks up a target package by name, queries it for activities that match an action and
     * category, and launches the first match explicitly. getPackageInfo throws
     * NameNotFoundException when the package is absent, and next() on an empty list throws
     * NoSuchElementException. Both land in the catch, which falls back without printing a stack
     * trace.
     */
    public static void launchFirstResolvedActivity(final Activity activity) {
        try {
            final PackageManager pm = AppSupportUtils.getApplication().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 0);
            Intent queryIntent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null);
            queryIntent.addCategory(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // setPackage limits the query to the package found above, so only that package's
            // activities can be returned.
            queryIntent.setPackage(pi.packageName);
            final List<ResolveInfo> resolveInfos = AppSupportUtils.getApplication().getPackageManager().queryIntentActivities(queryIntent, 0);
            ResolveInfo resolve = resolveInfos.iterator().next();
            if (resolve != null) {
                final ActivityInfo activityInfo = resolve.activityInfo;
                final String packageName = activityInfo.packageName;
                final String name = activityInfo.name;
                Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                intent.addCategory(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The component comes from the resolved ActivityInfo, so the launch names the
                // exact activity that the query matched.
                ComponentName cn = new ComponentName(packageName, name);
                intent.setComponent(cn);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            openPackageUriFallback(activity);
        }
    }

    /**
     * Starts an explicit component with no action. The extra's value comes from
     * ApplicationInfo.packageName rather than getPackageName.
     */
    public static void launchComponentWithAppInfo(final Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), activity.getApplicationInfo().packageName);
            ComponentName cn = new ComponentName(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            intent.setComponent(cn);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openPackageUriFallback(activity);
        }
    }

    /**
     * Builds a component-only Intent with no action, the NEW_TASK flag, and the package name
     * extra. Any failure falls back to the package URI screen.
     */
    public static void launchNewTaskWithPackage(final Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
            ComponentName cn = new ComponentName(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            intent.setComponent(cn);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openPackageUriFallback(activity);
        }
    }

    /**
     * Last resort for the launchers that catch: opens a package-scheme URI for this app under a
     * decrypted action. A failure here is printed and swallowed, so callers that route through
     * this method never see an exception from the chain.
     */
    private static void openPackageUriFallback(final Activity pActivity) {
        Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        intent.setData(Uri.fromParts(StringCrypt.decrypt(new byte[]{}, new byte[]{}), pActivity.getPackageName(), null));
        try {
            pActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same Intent as launchNewTaskComponent but has no try block, so any launch failure
     * propagates to the caller.
     */
    public static void launchNewTaskComponentPlain(final Activity activity) {
        Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
        ComponentName cn = new ComponentName(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        intent.setComponent(cn);
        activity.startActivity(intent);
    }

    /**
     * Builds the same Intent as launchNewTaskWithPackage: a component with no action, NEW_TASK,
     * and the package name extra, falling back on any failure.
     */
    public static void launchNewTaskComponentDefault(final Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
            ComponentName cn = new ComponentName(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            intent.setComponent(cn);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openPackageUriFallback(activity);
        }
    }
}
