/*
 * Static helpers that read facts about the device, network, locale, screen and app package from
 * Android system services and java.net interfaces. Most methods look up a system service by a name
 * from StringCrypt.decrypt, absorb failures and return a fallback such as "", null, 0 or false.
 * Two pieces of static state are shared: a large-screen result that isTablet caches once, and a
 * user agent that setUserAgent fills only while it is empty and getUserAgent reads. getMacAddress
 * relies on getLocalIpAddress to pick the interface it reads.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfoUtils {
    public static final boolean SUPPORTS_KITKAT = Build.VERSION.SDK_INT >= 19;
    /**
     * Holds the cached result, which is meaningful only after largeScreenChecked has been set by
     * isTablet.
     */
    private static boolean largeScreenCached = false;
    private static boolean largeScreenChecked = false;
    private static String userAgent;

    /**
     * Walks every interface and every address on it, and returns the first non-loopback address
     * that passes the host-string filter. Returns null when nothing passes or when listing the
     * interfaces throws SocketException.
     */
    public static InetAddress getLocalIpAddress() {
        InetAddress inetAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            inetAddress = null;
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    inetAddress = inetAddresses.nextElement();
                    // take the first non-loopback address whose host string lacks the filtered marker
                    if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(StringCrypt.decrypt(new byte[]{}, new byte[]{})) == -1) {
                        break;
                    }
                    // The variable is reset so that a rejected address is not returned when the
                    // inner loop runs out.
                    inetAddress = null;
                }
                // The break keeps the match in inetAddress, so the outer loop ends with the first
                // accepted address.
                if (inetAddress != null) {
                    return inetAddress;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return inetAddress;
    }

    public static String getPhoneNumber(Context context) {
        // Only a null context gets the "" fallback; otherwise the value from getLine1Number is
        // passed through.
        if (context != null) {
            return ((TelephonyManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}))).getLine1Number();
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The same decrypted fallback is returned for a null context and for any Throwable raised
     * during the lookup.
     */
    public static String getSimOperator2(Context context) {
        String decrypt = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        if (context == null) {
            return decrypt;
        }
        try {
            return ((TelephonyManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}))).getSimOperator();
        } catch (Throwable unused) {
            return decrypt;
        }
    }

    /**
     * Formats the lowercased language with the SIM country ISO. It falls back to the default
     * locale's country when there is no TelephonyManager, the SIM country is empty or the lookup
     * throws.
     */
    public static String getLocaleCountryTag(Context context) {
        Locale locale = Locale.getDefault();
        String str = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                str = telephonyManager.getSimCountryIso();
                if (str != null && !str.equals("")) {
                    str = String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), str.toLowerCase());
                }
            }
        } catch (Throwable unused) {
        }
        // This branch is also reached when the telephony lookup threw, because the catch leaves
        // str as null.
        if (str == null || str.equals("")) {
            str = String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        return str == null ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) : str;
    }

    /**
     * After the first call, the cached answer is returned whatever context is passed, so a later
     * configuration change is not seen.
     */
    public static boolean isTablet(Context context) {
        if (largeScreenChecked) {
            return largeScreenCached;
        }
        largeScreenChecked = true;
        boolean isLargeScreen = isLargeScreen(context);
        largeScreenCached = isLargeScreen;
        return isLargeScreen;
    }

    private static boolean isLargeScreen(Context context) {
        // 15 is Configuration.SCREENLAYOUT_SIZE_MASK and 3 is SCREENLAYOUT_SIZE_LARGE. Large and
        // xlarge (4) count as large screens; small and normal do not.
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    public static String getAppVersionName(Context context) {
        String str;
        try {
            // If the package lookup throws, the version name falls back to "".
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // Type 1 is ConnectivityManager.TYPE_WIFI, so an active mobile connection
                    // yields false.
                    return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Maps the active network to one of several decrypted labels. Type 1 (Wi-Fi) and type 0
     * (mobile) get their own branches, and mobile is split further by TelephonyManager subtype.
     * With no active network the result is "".
     */
    public static String getNetworkType(Context context) {
        String str = "";
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return "";
            }
            if (activeNetworkInfo.getType() == 1) {
                str = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else if (activeNetworkInfo.getType() == 0) {
                // The subtype values are TelephonyManager network type constants. For example, 1
                // is GPRS, 3 is UMTS and 13 is LTE, and each group of cases shares one label.
                switch (activeNetworkInfo.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        str = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        str = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case 13:
                        str = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        break;
                    // Subtypes not listed above, including unknown (0), get the default mobile
                    // label.
                    default:
                        str = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                str = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
            return str;
        } catch (Exception e) {
            // On any exception the label assigned so far is returned, which is "" unless the
            // failure happened after assignment.
            e.printStackTrace();
            return str;
        }
    }

    /**
     * The first non-empty value wins. Later calls are ignored unless the stored value is still
     * null or "".
     */
    public static void setUserAgent(String str) {
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = str;
        }
    }

    /**
     * Formats the hardware address of the interface holding the local IP as uppercase two-digit
     * hex joined by colons, so bytes {0x0A, 0xFF} give "0A:FF". Any exception, including no local
     * address being found, yields null.
     */
    public static String getMacAddress() {
        String str = null;
        try {
            byte[] hardwareAddress = NetworkInterface.getByInetAddress(getLocalIpAddress()).getHardwareAddress();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < hardwareAddress.length; i++) {
                if (i != 0) {
                    stringBuffer.append(':');
                }
                // Masking with 255 turns the signed byte -1 into 255, which gives "ff" rather than
                // "ffffffff".
                String hexString = Integer.toHexString(hardwareAddress[i] & 255);
                if (hexString.length() == 1) {
                    // Single-digit values are padded with a leading zero, so 0x0A becomes "0a"
                    // rather than "a".
                    hexString = "0" + hexString;
                }
                stringBuffer.append(hexString);
            }
            str = stringBuffer.toString().toUpperCase();
        } catch (Exception unused) {
        }
        return str;
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            // A version code of 0 signals that the package info could not be read.
            return 0;
        }
    }

    public static String getDeviceId2(Context context) {
        // There is no null check or catch here, so a null context or a failing lookup throws to
        // the caller.
        return ((TelephonyManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}))).getDeviceId();
    }

    public static String getUserAgent(Context context) {
        // The context is ignored. The result is "" until setUserAgent has stored a non-empty
        // value.
        return TextUtils.isEmpty(userAgent) ? "" : userAgent;
    }

    public static String getCountryIso(Context context) {
        String str = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                str = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable unused) {
        }
        // The SIM value is returned as-is, while the locale fallback is lowercased.
        return (str == null || str.equals("")) ? Locale.getDefault().getCountry().toLowerCase() : str;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        // Builds width, then a decrypted separator, then height, all in pixels, from the default
        // display's metrics.
        return displayMetrics.widthPixels + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + displayMetrics.heightPixels;
    }
}
