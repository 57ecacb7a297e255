/*
 * Gathers device, network, locale, display and runtime-environment facts through static helpers
 * built on platform system services, reflection and a shell command. Service names, property keys,
 * labels and fallbacks come from StringCrypt.decrypt calls rather than literals. Two static caches
 * hold state across calls: the status bar height, which adjustViewHeight reuses, and the device
 * identifier read by getImei. Environment classification is delegated to DeviceFlags and
 * EnvironmentChecker. Most helpers catch failures and return null, empty or false instead of
 * throwing, while getSerialNumber chains isEmulator, getSystemProperty and runCommand.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SALog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo {
    /**
     * Codes for getEnvironmentType, which only ever returns ENV_REAL, ENV_EMULATOR or ENV_ROOTED.
     */
    public static final int ENV_CLOUD = 4;
    public static final int ENV_SANDBOX = 5;
    public static final int ENV_ROOTED = 3;
    public static final int ENV_REAL = 1;
    public static final int ENV_EMULATOR = 2;
    public static final int ENV_UNKNOWN = 6;
    private static String cachedTimeZoneId = "";
    /**
     * Null means not yet read; a denied permission leaves it null, so getImei tries the read again
     * on the next call.
     */
    private static String cachedDeviceId = null;
    /**
     * -1 means not yet resolved; once any other value is stored, including 0, getStatusBarHeight
     * returns it without looking again.
     */
    private static int cachedStatusBarHeight = -1;

    public static int getEnvironmentType() {
        // The emulator check wins over the root check, so a rooted emulator yields ENV_EMULATOR
        // (2).
        return DeviceFlags.isEmulator() ? ENV_EMULATOR : (EnvironmentChecker.isRooted() ? ENV_ROOTED : ENV_REAL);
    }

    public static String getScreenResolution(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Width, then a decrypted separator, then height; a 1080 by 2340 display gives "1080", the
        // separator and "2340" joined.
        return displayMetrics.widthPixels + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + displayMetrics.heightPixels;
    }

    public static void requestPhonePermission(Activity activity) {
        int hasPhonePermission;
        // Runtime permission checks exist only from API 23; below that, or with a null activity,
        // nothing happens.
        if (activity != null && Build.VERSION.SDK_INT >= 23) {
            hasPhonePermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (hasPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{}, 0);
            }
        }
    }

    /**
     * Returns null when the clipboard holds no text or the lookup throws; the exception is
     * printed, not rethrown.
     */
    public static CharSequence getClipboardText(Context context) {
        CharSequence charSequence = null;
        try {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            charSequence = clip.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return charSequence;
    }

    public static String getCountryCode(Context context) {
        String str = null;
        try {
            TelephonyManager localTelephonyManager = (TelephonyManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (localTelephonyManager != null) {
                str = localTelephonyManager.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable localThrowable) {
        }
        // Falls back to the default locale's country when the SIM ISO is null, empty or the
        // telephony call throws; both sources are lowercased, so "US" becomes "us".
        if ((str == null) || (str.equals(""))) {
            str = Locale.getDefault().getCountry().toLowerCase();
        }
        return str;
    }

    /**
     * Calls a static no-arg method found by reflection and compares its string form
     * case-insensitively with a decrypted constant; a null result or any thrown error gives false,
     * and errors are logged.
     */
    public static boolean isEmulator() {
        try {
            Class<?> clazz = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            Method method = clazz.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            Object property = method.invoke(clazz);
            if (property == null) {
                return false;
            } else {
                String result = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                return result.equalsIgnoreCase(property.toString());
            }
        } catch (Throwable e) {
            SALog.i(StringCrypt.decrypt(new byte[]{}, new byte[]{}), e.getMessage());
        }
        return false;
    }

    /**
     * Reflective one-argument lookup; an empty or null value and any thrown error all return
     * defaultValue.
     */
    private static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clz = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            Method method = clz.getDeclaredMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), String.class);
            String value = (String) method.invoke(clz, key);
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            return value;
        } catch (Throwable e) {
            return defaultValue;
        }

    }

    /**
     * Returns "" when there is no active network or an exception occurs; otherwise a decrypted
     * label picked by transport type and, for mobile, by subtype group.
     */
    public static String getNetworkType(Context context) {
        String networkType = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo;
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return networkType;
            }
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                networkType = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int networkTypeInt = networkInfo.getSubtype();
                // Mobile subtypes fall into three groups: GPRS, EDGE, CDMA, 1xRTT and iDEN; UMTS,
                // EVDO 0/A and HSDPA/HSUPA/HSPA; every other subtype, LTE included, takes the
                // default label.
                switch (networkTypeInt) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        networkType = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        break;
                    default:
                        networkType = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                }
            } else {
                // Any transport other than Wi-Fi or mobile gets its own label.
                networkType = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkType;
    }

    /**
     * True only when an active network exists, is connected and is of Wi-Fi type; a null context
     * or an exception gives false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean isWifi = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetInfo != null && activeNetInfo.isConnected()) {
                        if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            isWifi = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isWifi;
    }

    /**
     * Returns 0 unless the first identifier lookup resolves; the pixel size then comes from a
     * second, separately named resource lookup.
     */
    public static int getSystemDimension(Context context) {
        int result = 0;
        int source_id = context.getResources().getIdentifier(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (source_id != 0) {
            int resourceId = context.getResources().getIdentifier(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Reads the command's standard output line by line and joins the lines with no separator, so
     * "a\nb" becomes "ab"; any thrown error leads to a null result.
     */
    public static String runCommand(String cmd) {
        InputStreamReader in = null;
        BufferedReader input = null;
        try {
            Process process = Runtime.getRuntime().exec(cmd);
            in = new InputStreamReader(
                    process.getInputStream());
            input = new BufferedReader(in);
            String line;
            StringBuilder value = new StringBuilder();
            while ((line = input.readLine()) != null) {
                value.append(line);
            }
            String result = value.toString();
            return result;
        } catch (Throwable e) {
        } finally {
            // The BufferedReader is closed first, then the InputStreamReader it wraps; errors from
            // either close are ignored.
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    public static String getOsVersion() {
        String versionRelease = Build.VERSION.RELEASE;
        // The decrypted fallback is used only when Build.VERSION.RELEASE is null.
        if (versionRelease == null) {
            versionRelease = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }

        return versionRelease;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        myClipboard.setText(text);
    }

    /**
     * Resolution order is the cache, then the top activity's resources through StatusBarUtils,
     * then a reflective field whose value is used as a dimension resource id; -1 is returned if
     * all of these fail.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            cachedStatusBarHeight = StatusBarUtils.getStatusBarHeight(activity.getResources());
        }
        // Runs when no top activity existed (value still -1) or the first lookup gave 0 or less.
        if (cachedStatusBarHeight <= 0) {
            try {
                Class<?> c = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                Object obj = c.newInstance();
                Field field = c.getField(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The field's value is parsed from its string form into an int resource id and
                // resolved with the given context's resources.
                int x = Integer.parseInt(field.get(obj).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedStatusBarHeight;
    }

    public static int getScreenWidth(Context context) {
        int screenWidth = 0;

        WindowManager wm = (WindowManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        Display display = wm.getDefaultDisplay();
        // Width in pixels of the default display as reported by Display.getWidth.
        screenWidth = display.getWidth();

        return screenWidth;
    }

    public static String getNetworkName(Context context) {
        // The result comes entirely from the device provider registered with ComponentManager.
        return ComponentManager.Companion.getInstance().getDeviceProvider().getNetworkName();
    }

    public static String getTimeZoneId() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getID();
    }

    /**
     * Unlike getSystemProperty, defaultValue is passed to the reflected two-argument method and
     * its result is returned as is; defaultValue is returned directly only when an Exception is
     * thrown.
     */
    private static String getSystemPropertyOrDefault(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            String property = (String) clazz.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), String.class, String.class).invoke(clazz, key, defaultValue);

            return property;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * True for any connected active network, not just Wi-Fi; only NoSuchFieldError is caught, so
     * other exceptions reach the caller.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean haveConnectedWifi = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
                    if (activeNetInfo != null && activeNetInfo.isConnected()) {
                        haveConnectedWifi = true;
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return haveConnectedWifi;
    }

    /**
     * From KITKAT on, sets the view's layout height to getStatusBarHeight and reapplies the
     * params; a view with no layout params is left unchanged.
     */
    public static void adjustViewHeight(Context context, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBar = view;
            ViewGroup.LayoutParams statusBarLayoutParams = view.getLayoutParams();
            int statusHeight = getStatusBarHeight(context);
            if (statusBarLayoutParams != null) {
                //设置状态栏高度
                statusBarLayoutParams.height = statusHeight;
                statusBar.setLayoutParams(statusBarLayoutParams);
            }
        }
    }

    public static String getImei(Context context) {
        // Android Q and later, or an enabled UserConfigManager, return "" before the cache is
        // consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || UserConfigManager.getInstance().isEnabled()) {
            return "";
        }
        if (cachedDeviceId != null) return cachedDeviceId;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (tm != null) {
            // The identifier is read and cached only when the decrypted permission is granted;
            // otherwise the method returns null.
            if (ContextCompat.checkSelfPermission(context, StringCrypt.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                cachedDeviceId = tm.getDeviceId();
            }
        }
        return cachedDeviceId;
    }

    public static String getSimOperatorCode(Context context) {
        // The decrypted default is returned for a null context or when the telephony call throws,
        // but a null from getSimOperator replaces it.
        String o = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        if (context == null) return o;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            o = tm.getSimOperator();
        } catch (Throwable t) {
        }

        return o;
    }

    public static String getLocaleTag(Context context) {
        Locale l = Locale.getDefault();
        String tag = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (tm != null) {
                tag = tm.getSimCountryIso();
                if ((tag != null) && (!tag.equals(""))) {
                    // Formats the default language and the SIM country with a decrypted pattern,
                    // so language "en" with SIM "GB" passes "en" and "gb".
                    tag = String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), l.getLanguage().toLowerCase(), tag.toLowerCase());
                }
            }
        } catch (Throwable t) {
        }
        // Used when the SIM country was unavailable or the telephony path threw, formatting
        // language and default-locale country with the same pattern.
        if ((tag == null) || (tag.equals(""))) {
            tag = String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), l.getLanguage().toLowerCase(), l.getCountry().toLowerCase());
        }
        if (tag == null) tag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        return tag;
    }

    /**
     * Null on non-emulators; on an emulator a system property is tried first, then a shell
     * command, and either may still yield null or empty.
     */
    public static String getSerialNumber() {
        String serial = null;
        if (isEmulator()) {
            serial = getSystemProperty(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
            if (TextUtils.isEmpty(serial)) {
                serial = runCommand(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return serial;
    }

    public static String getTimeZoneName() {
        TimeZone tz = TimeZone.getDefault();
        // Short, non-daylight display name of the default time zone in the default locale.
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    public static boolean isUnsafeEnvironment() {
        // The || chain stops at the first check that returns true, so later checks run only while
        // earlier ones return false.
        return EnvironmentChecker.hasSuspiciousPackage()
                || EnvironmentChecker.isDebuggerAttached()
                || EnvironmentChecker.hasXposed()
                || EnvironmentChecker.isRooted()
                || EnvironmentChecker.hasFrida()
                || EnvironmentChecker.isRunningInSandbox()
                || DeviceFlags.isEmulator();

    }

}
