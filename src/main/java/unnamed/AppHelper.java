/*
 * Static helpers built on the Android package manager and activity launching: they read app names,
 * versions, icons, install times and process names, check whether packages, components and intents
 * resolve, and start activities. Most launch paths build an Intent and hand it to
 * safeStartActivity, which turns a failed launch into false, while the Unchecked and permission
 * variants call startActivity directly and let exceptions reach the caller. The only shared state
 * is the cached first-install time, filled on the first successful lookup. Getting the process
 * name tries four sources in turn, stopping at the first that gives a result.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * App 相关工具方法：应用信息、安装判断、启动、页面跳转、权限、进程等
 */
public class AppHelper {

    /**
     * Cached install time shared by all callers; 0 doubles as "not loaded yet", so a failed lookup
     * leaves it at 0 and the next call tries again.
     */
    private static long cachedFirstInstallTime;

    // ═══════════════════════════════════════════════════════
    // 应用信息
    // ═══════════════════════════════════════════════════════

    /**
     * 获取应用名称
     *
     * @param context 上下文
     * @return 应用名称
     */
    public static String getAppName(Context context) {
        // Empty string is what comes back when both sources below fail, never null unless a source
        // returns null.
        String name = "";
        try{
            // Library lookup is tried first; any exception is swallowed so the fallback below
            // still runs.
            name = AppUtils.getAppName();
        }catch (Exception e){}
        try{
            // Runs only when the first source gave null or empty (TextUtils.isEmpty covers both),
            // reading the label from this app's own ApplicationInfo.
            if (TextUtils.isEmpty(name)) name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }catch (Exception e){}
        return name;

    }

    /**
     * 获取已安装应用的版本名称
     *
     * @param context  上下文
     * @param packName 应用包名
     * @return 版本名称
     */
    public static String getVersionName(Context context, String packName) {
        // Stays empty when the lookup throws, for example for a package that is not installed.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(packName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取应用版本号
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return 版本号，获取失败返回 0
     */
    public static int getVersionCode(Context context, String packageName) {
        // 0 is returned on any failure, so it cannot be told apart from a package whose version
        // code really is 0.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取应用名称
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return 应用名称
     */
    public static String getAppLabel(Context context, String packageName) {
        // Unlike getAppName, this works for any package name; any failure leaves the empty string.
        String appName = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            appName = pm.getApplicationLabel(info).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 获取包名对应的启动 Intent
     *
     * @param packageName 应用包名
     * @param context     上下文
     * @return 启动 Intent，无法获取返回 null
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        // Null inputs return null up front; the package manager also returns null when the package
        // has no launchable entry, so callers must handle null either way.
        if (packageName == null || context == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        return pm.getLaunchIntentForPackage(packageName);
    }

    /**
     * 获取所有非系统应用的包名
     *
     * @param context 上下文
     * @return 非系统应用包名列表
     */
    public static List<String> getNonSystemPackageNames(Context context) {
        // A null context gives null rather than an empty list.
        if (context == null) {
            return null;
        }
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        List<String> output = new ArrayList<>();
        for (PackageInfo item : packages) {
            // Keeps only packages whose FLAG_SYSTEM bit is clear; updated system apps keep that
            // bit and are left out too.
            if ((item.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                output.add(item.packageName);
            }
        }
        return output;
    }

    /**
     * 获取应用首次安装时间
     *
     * @param context 上下文
     * @return 首次安装时间（毫秒时间戳），获取失败返回 0
     */
    public static long getFirstInstallTime(Context context) {
        // Served from the cache once a lookup has succeeded; until then every call queries the
        // package manager.
        if (cachedFirstInstallTime != 0) {
            return cachedFirstInstallTime;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = info.firstInstallTime;
            // Debug log of the first-install and last-update times, with message text taken from
            // StringCrypt.
            AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + firstInstallTime + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + info.lastUpdateTime);
            // Cached only after a successful lookup; an exception skips this line and the method
            // returns the old value, normally 0.
            cachedFirstInstallTime = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedFirstInstallTime;
    }

    // ═══════════════════════════════════════════════════════
    // 应用操作
    // ═══════════════════════════════════════════════════════

    /**
     * 打开应用
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return true 表示打开成功
     */
    public static boolean launchApp(Context context, String packageName) {
        try {
            // No flags are added, so with a non-Activity context the launch can throw; that, a
            // missing package or any other exception ends in false.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 以预设 Action 打开指定 Uri
     *
     * @param context 上下文
     * @param url     要打开的地址
     * @return true 表示启动成功
     */
    public static boolean openUri(Context context, String url) {
        boolean opened = false;
        // Null is rejected here because Uri.parse cannot take it.
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri != null) {
            // Action string comes from StringCrypt; the URI is the intent's data.
            Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}), uri);
            // setFlags replaces any flags already on the intent instead of adding to them.
            intent.setFlags(268435456);
            try {
                context.startActivity(intent);
                opened = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return opened;
    }

    /**
     * 打开本应用包名对应的页面，无法解析时改用备用地址
     *
     * @param context 上下文
     */
    public static void openOwnPackagePage(Context context) {
        // Builds a URI from a preset prefix plus this app's package name and tries it first;
        // resolveActivity checks that some activity will take it, so an intent with no handler is
        // never started.
        Uri url = Uri.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName());
        Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        intent.setData(url);
        intent.setFlags(268435456);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            safeStartActivity(context, intent);
            // Returning here means the second address is tried only when the first has no handler.
            return;
        }
        // Same intent object is reused; setData replaces the first URI with one built from a
        // second preset prefix, and if neither resolves the method does nothing.
        intent.setData(Uri.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName()));
        intent.setFlags(268435456);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            safeStartActivity(context, intent);
        }
    }

    /**
     * 获取应用logo图片
     *
     * @param context 上下文
     * @param pkg     应用包名
     * @return 图标 Drawable
     */
    public static Drawable getAppIcon(Context context, String pkg) {
        // Null inputs give null rather than an exception.
        if (context == null || pkg == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationInfo(pkg, 0).loadIcon(pm);
        } catch (OutOfMemoryError e) {
            return null;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * 获取应用图标的资源 ID
     *
     * @param context 上下文
     * @param pkg     应用包名
     * @return 图标资源 ID，获取失败返回 0
     */
    public static int getAppIconResId(Context context, String pkg) {
        if (context == null || pkg == null) {
            return 0;
        }
        try {
            // This ID belongs to the resources of the named package, not this app; 0 means none or
            // a failed lookup.
            return context.getPackageManager().getApplicationInfo(pkg, 0).icon;
        } catch (OutOfMemoryError e) {
            return 0;
        } catch (Exception e2) {
            e2.printStackTrace();
            return 0;
        }
    }

    /**
     * 为文件构建 Intent，高版本通过 FileProvider 提供 Uri
     *
     * @param context 上下文
     * @param file    目标文件
     * @return 构建好的 Intent
     */
    public static Intent getFileIntent(Context context, File file) {
        Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        intent.setFlags(268435457);
        // With a null context, a missing file or a directory, the intent keeps only its action and
        // flags and carries no data or type.
        if (context != null && file.exists() && file.isFile()) {
            // FileProvider is used only when both the app's target SDK and the device are 24 or
            // higher; otherwise a file URI is used. The authority is the package name plus a
            // preset suffix and must match a declared provider, and getUriForFile throws for files
            // outside its configured paths; that exception is not caught here.
            Uri uri = context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(context, context.getPackageName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}), file)
                    : Uri.fromFile(file);
            // setDataAndType sets the URI and the MIME type together; the type string comes from
            // StringCrypt.
            intent.setDataAndType(uri, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * 以文件 Intent 启动页面
     *
     * @param context 上下文
     * @param file    目标文件
     * @return true 表示 Intent 启动成功
     */
    public static boolean openFile(Context context, File file) {
        // getFileIntent tolerates a null context, but getApplicationContext below is called on it,
        // so a null context throws here.
        Intent intent = getFileIntent(context, file);
        // Launched from the application context, which is not an Activity, so the launch relies on
        // the flags set in getFileIntent.
        return safeStartActivity(context.getApplicationContext(), intent);
    }

    // ═══════════════════════════════════════════════════════
    // 安装判断与包页面跳转
    // ═══════════════════════════════════════════════════════

    /**
     * 判断应用是否已安装
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return true 表示已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Null inputs count as not installed.
        if (context == null || packageName == null) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // A lookup that throws, as for a missing package, leaves packageInfo null, which gives
            // false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        return packageInfo != null;
    }

    /**
     * 打开指定包名对应的页面，无法解析时改用备用地址
     *
     * @param context  上下文
     * @param packName 应用包名
     */
    public static void openPackagePage(Context context, String packName) {
        // Same two-step lookup as openOwnPackagePage, but for a caller-given package name.
        Uri uri = Uri.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + packName);
        Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(268435456);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            safeStartActivity(context, intent);
            return;
        }
        // Second address, tried only when the first had no handler.
        intent.setData(Uri.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + packName));
        intent.setFlags(268435456);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            safeStartActivity(context, intent);
        }
    }

    // ═══════════════════════════════════════════════════════
    // ApplicationInfo / ComponentName 相关
    // ═══════════════════════════════════════════════════════

    /**
     * 获取应用图标（重载版本，支持 ApplicationInfo）
     */
    public static Drawable getAppIconByInfo(Context context, ApplicationInfo app) {
        if (context == null || app == null) {
            return null;
        }
        // loadIcon falls back to the system default icon when the app declares none.
        return app.loadIcon(context.getPackageManager());
    }

    /**
     * 获取应用名称（重载版本，支持 ApplicationInfo）
     */
    public static String getAppLabelByInfo(Context context, ApplicationInfo app) {
        if (context == null || app == null) {
            return "";
        }
        // Label is checked for null so the result is never null.
        CharSequence label = app.loadLabel(context.getPackageManager());
        return label != null ? label.toString() : "";
    }

    /**
     * 判断 ComponentName 是否可解析
     */
    public static boolean canResolveComponent(Context context, ComponentName cn) {
        if (context == null || cn == null) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            // An explicit intent holding only the component; any match from queryIntentActivities
            // means the activity exists.
            Intent intent = new Intent();
            intent.setComponent(cn);
            List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
            return list != null && !list.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取 Activity 图标（重载版本，支持 ComponentName）
     */
    public static Drawable getActivityIcon2(Context context, ComponentName cn) {
        if (context == null || cn == null) {
            return null;
        }
        try {
            // getActivityIcon throws when the component does not exist, which is caught and turned
            // into null.
            return context.getPackageManager().getActivityIcon(cn);
        } catch (OutOfMemoryError e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // ═══════════════════════════════════════════════════════
    // 权限
    // ═══════════════════════════════════════════════════════

    /**
     * 已获得权限时以预设 Action 启动页面，否则在 Activity 中申请权限
     *
     * @param context 上下文
     */
    public static void openActionScreenIfPermitted(Context context) {
        // Permission name comes from StringCrypt.
        String permission = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        // When the check passes, the screen starts right away and any launch exception reaches the
        // caller.
        if (ContextCompat.checkSelfPermission(context, permission) == 0) {
            Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            // 1001 is the request code the Activity receives back with the permission result.
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 1001);
        }
    }

    // ═══════════════════════════════════════════════════════
    // 其他辅助
    // ═══════════════════════════════════════════════════════

    /**
     * 获取外部存储根目录，状态不符时返回 null
     *
     * @return 外部存储路径
     */
    public static String getExternalStoragePath() {
        // Case-insensitive match of the storage state against a preset string; any other state
        // gives null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * 获取当前进程名
     *
     * @param context 上下文
     * @return 进程名
     */
    public static String getProcessName(Context context) {
        // API 28 and up can read the name directly; an empty result falls through to the file
        // read.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }
        BufferedReader br = null;
        try {
            int pid = android.os.Process.myPid();
            // File path is a preset prefix, the pid and a preset suffix; only the first line is
            // read and trimmed.
            br = new BufferedReader(new FileReader(new File(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + pid + StringCrypt.decrypt(new byte[]{}, new byte[]{}))));
            String processNameFromFile = br.readLine().trim();
            br.close();
            // An empty line or a null from readLine (which throws on trim and is caught) moves on
            // to the next source.
            if (!TextUtils.isEmpty(processNameFromFile))
                return processNameFromFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int pid2 = android.os.Process.myPid();
        // Service name comes from StringCrypt and the result is cast straight to ActivityManager.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> process = activityManager.getRunningAppProcesses();
        if (process != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : process) {
                if (processInfo.pid == pid2) {
                    return processInfo.processName;
                }
            }
            // When the process list exists but has no entry for this pid, null is returned and
            // reflection is not tried.
            return null;
        }
        // Reflection is reached only when the running-process list is null.
        return getProcessNameByReflection();
    }

    /**
     * 通过反射调用静态方法获取进程名，失败返回 null
     */
    public static String getProcessNameByReflection() {
        String processName = null;
        try {
            // Class name and method name come from StringCrypt; passing false loads the class
            // without running its static initializers.
            Class<?> targetClass = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method method = targetClass.getDeclaredMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), new Class[0]);
            method.setAccessible(true);
            // Called with a null receiver, so the target must be a static, no-argument method.
            Object returnStr = method.invoke(null, new Object[0]);
            // Any non-String result is ignored and null is returned; any Throwable above also
            // gives null.
            if (returnStr instanceof String) {
                processName = (String) returnStr;
            }
        } catch (Throwable th2) {
        }
        return processName;
    }

    /**
     * 以预设 Action 启动页面，失败不抛出异常
     *
     * @param context 上下文
     */
    public static void openActionScreen(Context context) {
        // A new Intent has no flags, so setFlags here ends up the same as addFlags in the
        // Unchecked variant; the only difference is that failures are swallowed.
        Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        intent.setFlags(268435456);
        safeStartActivity(context, intent);
    }

    /**
     * 以预设 Action 启动页面，异常直接抛出
     *
     * @param context 上下文
     */
    public static void openActionScreenUnchecked(Context context) {
        Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        intent.addFlags(268435456);
        // Exceptions, such as no activity handling the action, reach the caller.
        context.startActivity(intent);
    }

    /**
     * 安全启动 Activity，捕获异常防止崩溃
     *
     * @param context 上下文
     * @param intent  要启动的 Intent
     * @return true 表示启动成功
     */
    public static boolean safeStartActivity(Context context, Intent intent) {
        // Catches Exception only, so Errors still propagate; the boolean tells the caller whether
        // startActivity returned normally.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断预设地址是否有可处理的 Activity
     *
     * @param context 上下文
     * @return true 表示可以解析
     */
    public static boolean canResolvePresetUri(Context context) {
        // Builds an intent from a preset action and a preset URI and asks the package manager
        // whether any activity would handle it, without starting anything.
        Uri uri = Uri.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}), uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
