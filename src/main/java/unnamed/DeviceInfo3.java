/*
 * Gathers device, network, app and locale facts through static helpers. Each helper reads an
 * Android system service, the package manager or system settings, and falls back to an empty
 * string, false, zero or null when a service, permission or lookup fails. Several results are kept
 * in static fields (secure setting, IMEI, MAC address, tablet flag, first-install time, location),
 * so later calls reuse them for the life of the process. The SdkInfoProvider module from
 * ModuleRegistry gates some lookups: its initialized flag stops the secure-setting read, and its
 * limit-personal-ads flag blocks the IMEI read. initUserAgent fills the two user-agent fields from
 * a task handed to MainThreadPoster, so their getters return null until that task runs, unless the
 * setters were called directly.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceInfo3 {
    /**
     * Evaluated once, when the class loads, from the SDK level of the running device.
     */
    public static final boolean isAtLeastKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    private static String webUserAgent; // WebView UA
    private static String httpAgent; // HTTP UA
    /**
     * Set as soon as initUserAgent posts its task, before the task runs, so later calls never post
     * a second task even if the first one failed.
     */
    private static boolean userAgentInitialized;
    /**
     * Shared by getSecureSetting and getUserAgent; null means no non-null value has been read yet,
     * so the next call tries again.
     */
    private static String cachedSecureSetting;
    /**
     * Null means the next getImei call runs the lookup again; an empty string is stored on API 29
     * and above, so those devices never query telephony twice.
     */
    private static String cachedImei = null;
    /**
     * Holds {longitude, latitude} in that order once a location has been found; it is never
     * refreshed afterwards.
     */
    private static double[] cachedLocation;
    private static String cachedMacAddress = null;
    private static boolean cachedTablet;
    /**
     * Separates "not yet computed" from a cached false in cachedTablet.
     */
    private static boolean tabletChecked;
    /**
     * Zero means unknown; a failed lookup leaves it at zero, so the next call retries.
     */
    private static long cachedFirstInstallTime;

    public static String getSecureSetting(Context context) {
        // A cached value wins even after the module reports initialized, because this check runs
        // first.
        if (cachedSecureSetting != null) return cachedSecureSetting;
        // Once the module is initialized and nothing is cached, "" is returned without being
        // stored.
        if (ModuleRegistry.getModule(SdkInfoProvider.class).isInitialized()) {
            return "";
        }
        if (context != null) {
            // A null result from Settings.Secure keeps the cache null, so the next call reads the
            // setting again; a null context returns whatever is cached, which is null here.
            cachedSecureSetting = Settings.Secure.getString(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedSecureSetting;
    }

    public static boolean isSecureFlagOneEnabled(Context ctx) {
        boolean enabled = false;
        try {
            // A missing setting yields the default 0 and so false; any Throwable also leaves the
            // result false.
            enabled = Settings.Secure.getInt(ctx.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
        } catch (Throwable ig) {
        }
        return enabled;
    }

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        // A cached empty string is returned silently; only a non-empty cached IMEI is logged.
        if (cachedImei != null) {
            if (!TextUtils.isEmpty(cachedImei)) {
                AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedImei);
            }
            return cachedImei;
        }

        String imei = null;
        SdkInfoProvider module = ModuleRegistry.getModule(SdkInfoProvider.class);
        // On API 29 and above telephony is never queried; "" is returned and cached.
        if (Build.VERSION.SDK_INT >= 29) {
            AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            imei = "";
        } else if (!module.isLimitPersonalAds() && ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // Reached only below API 29, when personal ads are not limited and the permission
            // check passed.
            TelephonyManager tm = ((TelephonyManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            // getImei exists from API 26; older devices use getDeviceId instead.
            imei = Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();

            if (imei == null) {
                cachedImei = "";
                AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
            }
        } else {
            // Limited ads or a missing permission leave imei null, so nothing is cached and the
            // next call checks the permission again.
            AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Stores whatever the branches produced; a null result leaves the cache null, so the next
        // call repeats the lookup.
        cachedImei = imei;
        return imei;
    }

    public static String getMacAddress(Context context) {
        if (cachedMacAddress != null) return cachedMacAddress;
        String macAddress;
        // Below API 23 the MAC comes from WifiInfo, from API 23 up to 23 inclusive (below N) from
        // a shell command, and from API 24 on from the network interface list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getWifiMacAddress(context);
        }
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            macAddress = runShellCommand();
        } else {
            macAddress = getMacFromInterface();
        }

        // Only a null result skips caching; an empty string from getMacFromInterface is cached and
        // returned on every later call.
        if (macAddress != null) cachedMacAddress = macAddress;
        return macAddress;
    }

    private static String getWifiMacAddress(Context context) {
        String mac = "";
        if (context == null) {
            return mac;
        }

        // The application context is used to obtain the WifiManager rather than the caller's
        // context.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        WifiInfo wi = null;
        try {
            wi = wm.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null context gives "" but missing connection info gives null, and only the null case
        // lets getMacAddress retry later.
        if (wi == null) {
            return null;
        }
        mac = wi.getMacAddress();
        // Uppercasing with Locale.ENGLISH keeps the result independent of the device's default
        // locale.
        if (!TextUtils.isEmpty(mac)) {
            return mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    /**
     * Runs the decoded command and returns the first line of its standard output, trimmed; an
     * IOException or empty output gives null.
     */
    private static String runShellCommand() {
        String macSerial = null;
        Process process = null;
        try {
            String cmd = StringDecoder.decode(new byte[]{}, new byte[]{});
            process = Runtime.getRuntime().exec(cmd);
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            // The loop ends either on the first non-null line or when readLine returns null at end
            // of stream.
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    macSerial = line.trim();
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return macSerial;
    }

    private static String getMacFromInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            NetworkInterface nif;
            // nextElement() throws once the interfaces run out; the catch below then returns ""
            do {
                // Walks the interfaces until one's name matches the decoded name, ignoring case.
                nif = interfaces.nextElement();
                if (nif == null) {
                    return "";
                }
            } while (!nif.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})));

            // An interface without a hardware address, such as one the caller may not read, gives
            // "".
            byte[] macBytes = nif.getHardwareAddress();
            if (macBytes == null) {
                return "";
            }

            StringBuilder res1 = new StringBuilder();
            // Each byte of the address is passed through the decoded format string, so a 6-byte
            // address yields six formatted pieces appended in order.
            for (Byte b : macBytes) {
                res1.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), b));
            }

            if (!TextUtils.isEmpty(res1)) {
                // Removes the last character produced by the final format call; an empty builder
                // skips this step and returns "".
                res1.deleteCharAt(res1.length() - 1);
            }
            return res1.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getSimOperator3(Context context) {
        // The decoded default is returned when the context is null or the telephony lookup throws.
        String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getSimOperator may return an empty string when no SIM is present, and that value
                // is returned unchanged.
                simOperator = manager.getSimOperator();
            } catch (Throwable ig) {
            }
        }

        return simOperator;
    }

    public static boolean isWifiConnected(Context context) {
        boolean connected = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo active = cm.getActiveNetworkInfo();
                    // True only when the active network is both connected and of
                    // ConnectivityManager.TYPE_WIFI.
                    if (active != null && active.isConnected()
                            && active.getType() == ConnectivityManager.TYPE_WIFI) {
                        connected = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return connected;
    }

    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo active = cm.getActiveNetworkInfo();
                    // True for any connected active network, whatever its transport.
                    if (active != null && active.isConnected()) {
                        connected = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return connected;
    }

    public static String getNetworkType(Context context) {
        String nettype = "";
        try {
            ConnectivityManager connectivitymanager = (ConnectivityManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo activenetworkinfo = connectivitymanager.getActiveNetworkInfo();
            // No active network gives "" before any label is chosen.
            if (activenetworkinfo == null) {
                return "";
            } else if (activenetworkinfo.getType() == 1) {
                nettype = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (activenetworkinfo.getType() == 0) {
                // Mobile subtypes 1 and 2 share one label, 13 has its own, the listed group of
                // thirteen values shares a third, and any other subtype takes the default label.
                switch (activenetworkinfo.getSubtype()) {
                    case 2:
                    case 1:
                        nettype = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;

                    case 13:
                        nettype = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;

                    case 14:
                    case 15:
                    case 17:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        nettype = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;

                    default:
                        nettype = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                nettype = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return nettype;
        } catch (Exception exception) {
            return nettype;
        }
    }

    public static boolean isAppOpAllowed(Context ctx) {
        // Below KitKat no check is made and true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                PackageManager manager = ctx.getPackageManager();
                // The app's own uid and package name are the identity passed to the op check.
                ApplicationInfo info = manager.getApplicationInfo(ctx.getPackageName(), 0);
                AppOpsManager appOpsManager
                        = (AppOpsManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        info.uid, info.packageName);
                // The mode from this call decides the result; any mode other than MODE_ALLOWED, or
                // any exception, yields false.
                int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        info.uid, info.packageName);
                return mode == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return true;
        }
        return false;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager systemService = (WindowManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Display defaultDisplay = systemService.getDefaultDisplay();
        // getMetrics fills dm with the default display's current size in pixels, so rotation swaps
        // width and height between calls.
        defaultDisplay.getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager systemService = (WindowManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Display defaultDisplay = systemService.getDefaultDisplay();
        defaultDisplay.getMetrics(dm);
        return dm.widthPixels;
    }

    public static String getScreenResolution(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager systemService = (WindowManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Display defaultDisplay = systemService.getDefaultDisplay();
        defaultDisplay.getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Joins width, a decoded separator and height, e.g. 1080, separator, 2340.
        return "" + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
    }

    public static boolean isManufacturerOne() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            // A null manufacturer is replaced by a decoded fallback so the comparison below never
            // sees null.
            manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            manufacturer = manufacturer.trim();
        }

        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Matching ignores case and the surrounding whitespace already trimmed from the
        // manufacturer.
        return str.equalsIgnoreCase(manufacturer);
    }

    /**
     * Same steps as isManufacturerOne, compared against its own decoded name.
     */
    public static boolean isManufacturerTwo() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            manufacturer = manufacturer.trim();
        }

        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        return name.equalsIgnoreCase(manufacturer);
    }

    public static boolean isSecureFlagTwoEnabled(Context ctx) {
        boolean enabled = false;
        try {
            // As in isSecureFlagOneEnabled: a missing setting or any Throwable gives false.
            enabled = Settings.Secure.getInt(ctx.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
        } catch (Throwable ie) {
        }
        return enabled;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            String pkgName = context.getPackageName();
            // versionName from PackageInfo may itself be null; only an exception keeps the ""
            // default.
            versionName = context.getPackageManager().getPackageInfo(pkgName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getVersionCode(Context context) {
        int code = 0;
        try {
            String pkgName = context.getPackageName();
            // Reads the int versionCode field; a lookup failure returns 0.
            code = context.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    public static int getCpuCount() {
        // Reports processors available to the runtime at the moment of the call, which may change
        // over the process's life.
        return Runtime.getRuntime().availableProcessors();
    }

    public static boolean isTablet(Context context) {
        // The first answer is cached for the whole process, so later configuration changes are not
        // reflected.
        if (tabletChecked) return cachedTablet;
        tabletChecked = true;
        cachedTablet = isLargeScreen(context);
        return cachedTablet;
    }

    private static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Masks the size bits of screenLayout; LARGE and XLARGE count as tablet, e.g. NORMAL (2)
        // is below LARGE (3) and gives false.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isSimCardReady() {
        try {
            return PhoneUtils.isSimCardReady();
        } catch (Throwable e) {
            // Any Throwable from PhoneUtils is treated as a ready SIM.
            return true;
        }
    }

    public static String getLocaleString(Context context) {
        String localeString;
        Locale locale = Locale.getDefault();
        String countryCode = null;
        try {
            TelephonyManager imanager = (TelephonyManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (imanager != null) {
                // The SIM country is preferred; when present it is combined with the default
                // locale's language through the decoded format string, both lowercased.
                countryCode = imanager.getSimCountryIso();
                if (countryCode != null && (!countryCode.equals(""))) {
                    countryCode = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            locale.getLanguage().toLowerCase(), countryCode.toLowerCase());
                }
            }
        } catch (Throwable s) {
        }

        // Without a SIM country, the default locale's own country fills the same format, so the
        // language always comes from the locale.
        if ((countryCode == null) || (countryCode.equals(""))) {
            countryCode = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        localeString = (countryCode == null) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : countryCode;

        return localeString;
    }

    public static String getCountryCode(Context context) {
        String country = null;
        try {
            TelephonyManager imanager = (TelephonyManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (imanager != null) {
                // The SIM country ISO is returned as-is when non-empty; only the locale fallback
                // is lowercased here.
                country = imanager.getSimCountryIso();
            }
        } catch (Throwable s) {
        }

        if ((country == null) || (country.equals(""))) {
            // A default locale with no country gives an empty string.
            return Locale.getDefault().getCountry().toLowerCase();
        } else {
            return country;
        }
    }

    public static long getFirstInstallTime(Context context) {
        // Only a positive value counts as cached; a failed lookup returns 0 and is retried next
        // time.
        if (cachedFirstInstallTime > 0) return cachedFirstInstallTime;
        long firstInstallTime = 0;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi;
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = pi.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        cachedFirstInstallTime = firstInstallTime;
        return firstInstallTime;
    }

    public static String getWebUserAgent() {
        return webUserAgent;
    }

    /**
     * Returns the value just stored, so callers can assign and use it in one expression.
     */
    public static String setWebUserAgent(String userAgent) {
        webUserAgent = userAgent;
        return webUserAgent;
    }

    public static String getHttpAgent() {
        return httpAgent;
    }

    public static String setHttpAgent(String userAgent) {
        httpAgent = userAgent;
        return httpAgent;
    }

    /**
     * Tries the primary metadata reader, then the fallback reader; null and empty both count as
     * missing, and "" is returned when neither has a value.
     */
    public static String readMetaDataValue(Context context, String key) {
        String value = MetaDataReader.readMetaData(context, key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String fallback = MetaDataReader.readMetaDataFallback(context, key);
        if (!TextUtils.isEmpty(fallback)) {
            return fallback;
        }
        return "";
    }

    /**
     * Returns the first non-empty of: the module's region, debug-only metadata keyed by
     * module.getOsVersion() (via readMetaDataValue, then the legacy reader), and finally the
     * secure setting.
     */
    public static String getUserAgent(Context context) {
        SdkInfoProvider module = ModuleRegistry.getModule(SdkInfoProvider.class);
        if (module != null) {
            String region = module.getRegion();
            if (!TextUtils.isEmpty(region)) {
                return region;
            }
        }

        if (module != null && module.isDebug()) {
            String region1 = readMetaDataValue(context, module.getOsVersion());
            if (!TextUtils.isEmpty(region1)) {
                return region1;
            }
            String region2 = MetaDataReader.readMetaDataLegacy(context, module.getOsVersion());
            if (!TextUtils.isEmpty(region2)) {
                return region2;
            }
        }

        // Repeats the getSecureSetting gate here: a cached value wins, and an initialized module
        // returns "" without reading settings.
        if (cachedSecureSetting != null) return cachedSecureSetting;
        if (module.isInitialized()) {
            return "";
        }
        String id = getSecureSetting(context);
        if (!TextUtils.isEmpty(id)) {
            cachedSecureSetting = id;
        }
        return id;
    }

    public static boolean isMainProcess() {
        // Passes true, so the answer is true when the device id ends in a character with an odd
        // code.
        return DeviceInfo3.isDebugOrMain(true);
    }

    public static boolean isDebugOrMain(boolean debug) {
        Application app = ModuleRegistry.getModule(SdkInfoProvider.class).getApplication();
        String oid = "";
        if (app != null) {
            // Without an application the id stays "" and the method returns false whatever the
            // flag.
            oid = DeviceInfoJson.getDeviceId(app);
        }
        if (TextUtils.isEmpty(oid)) {
            return false;
        }

        // the parity of the id's last character decides the result
        char last = oid.charAt(oid.length() - 1);
        boolean main;
        // E.g. an id ending in '7' (code 55, odd) returns debug as given, while one ending in '8'
        // (code 56, even) returns its negation.
        if (last % 2 == 1) {
            main = debug;
        } else {
            main = !debug;
        }

        AppLog.logDebug((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}) + last
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return main;
    }

    public static void initUserAgent(final Context context) {
        // Only the first call that finds both agents null posts a task; if either agent is already
        // set, nothing is posted and the flag stays false.
        if (userAgentInitialized) return;

        if (webUserAgent == null && httpAgent == null) {
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Both values are set inside one try, so a throw from getDefaultUserAgent
                        // leaves webUserAgent null while httpAgent keeps the property value, and
                        // the task is never reposted.
                        setHttpAgent(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });

            userAgentInitialized = true;
        }
    }

    public static String getSubscriberId(Context context) {
        // Unlike getImei, this gate checks the app's targetSdkVersion, not the device's SDK level;
        // a target of 29 or above logs and returns the decoded default.
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reached only with the permission granted; getSubscriberId may still return null,
            // which is passed straight to the caller.
            return tm.getSubscriberId();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static boolean isLocationEnabled(Context ctx) {
        LocationManager lm = (LocationManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean providerEnabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean otherProviderEnabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Either of the two decoded providers being enabled is enough.
        return providerEnabled || otherProviderEnabled;
    }

    public static double[] getLocation(Context context) {
        if (cachedLocation != null) {
            return cachedLocation;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above, null is returned only when both permissions are denied; either
            // one granted lets the lookup proceed.
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                    != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        if (!isLocationEnabled(context)) {
            return null;
        }
        Location location = null;
        LocationManager manager = (LocationManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only enabled providers are asked, and a provider with no last-known fix is skipped.
        List<String> providers = manager.getProviders(true);
        for (String provider : providers) {
            Location l = manager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }

            // Keeps the fix with the smallest accuracy radius, e.g. 20 m beats 65 m; the first
            // non-null fix seeds the comparison.
            if (location == null || l.getAccuracy() < location.getAccuracy()) {
                location = l;
            }
        }
        if (location != null) {
            // Longitude is stored first, then latitude; a null outcome is not cached, so the next
            // call searches again.
            cachedLocation = new double[]{location.getLongitude(), location.getLatitude()};
            return cachedLocation;
        } else {
            return null;
        }
    }

}
