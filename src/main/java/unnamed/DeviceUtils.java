/*
 * Static Android helpers for unit conversion between dp, sp and px, readings of global and secure
 * system settings, locale and feature checks, and screen geometry. Screen size starts in
 * getRealDisplaySize, which reads default display metrics and then overrides them with reflective
 * and getRealSize results when those succeed. getRealScreenSize, getScreenHeight and
 * getUsableHeight build on it, subtracting bar or notch sizes from BarSizeUtils and NotchUtils
 * when EnvironmentChecker and the orientation call for it. The bottom inset combines the soft-key
 * check, a dimension resource lookup and a real-versus-reported height difference. The only
 * mutable state is the lazily filled cutout feature cache.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Locale;

public class DeviceUtils {

    /**
     * Keys for the Settings lookups below, decrypted once when the class loads.
     */
    private static final String settingKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String secureSettingKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String secureFlagKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String globalZeroKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String globalFlagKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Density of the system resources, fixed at class load; unlike getDensity it ignores the
     * Context's configuration, and dpToPxDefault and floatPxToDp use it.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Null until hasCutoutFeature first runs, then holds its answer for the life of the process;
     * it is filled without locking, so racing threads may each query PackageManager.
     */
    private static Boolean hasSystemFeatureCache = null;


    /**
     * 放大系数，表示换算成DP的标准
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 获取字体大小比例，表示文字字体的放大系数
     */
    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * A missing setting defaults to 0, so an absent key reads as false.
     */
    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                globalFlagKey, 0) != 0;
    }

    @TargetApi(17)
    public static boolean isGlobalFlagOff(Context context) {
        // True both when the setting is 0 and when it is absent, since the default is 0.
        return Settings.Global.getInt(context.getContentResolver(),
                globalZeroKey, 0) == 0;
    }

    /**
     * 对比设备的国家与期望的国家是否匹配
     */
    public static boolean isLocaleCountryMatch(Context context) {
        Locale appLocale;
        Configuration configuration = context.getResources().getConfiguration();
        // From API 24 the configuration holds a locale list whose first entry is the primary
        // locale; older versions expose only the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            appLocale = configuration.getLocales().get(0);
        } else {
            appLocale = configuration.locale;
        }
        // Compared ignoring case, so an upper- or lower-case country code matches alike.
        if (appLocale.getCountry().equalsIgnoreCase(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    //注意，该方法需要权限ACCESS_NETWORK_STATE
    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        //noinspection ConstantConditions
        return ((ConnectivityManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{})))
                .getActiveNetworkInfo() != null;
    }

    public static boolean isSecureSettingOn(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), secureSettingKey, 0) != 0;
    }

    /**
     * Masking the flags keeps other set window flags from affecting the result.
     */
    public static boolean isFullScreen(Activity activity) {
        //noinspection ResourceType
        return (activity.getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 换算dp（桌面像素）
     *
     * @param context 上下文
     * @param dp      dp的值
     * @return 对应的px值
     */
    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds half up for positive values: density 2.75 and 5 dp
        // give 13.75 + 0.5 = 14.25, so 14 px.
        return (int) (getDensity(context) * dp + 0.5);
    }

    /**
     * 换算dp（桌面像素），使用系统默认的密度
     *
     * @param dpValue dp的值
     * @return 对应的px值
     */
    public static int dpToPxDefault(int dpValue) {
        return (int) (dpValue * density + 0.5f);
    }

    public static int pxToDp(Context context, int px) {
        // Same rounding in reverse: 14 px at density 2.75 gives 5.09 + 0.5, so 5 dp.
        return (int) (px / getDensity(context) + 0.5);
    }

    public static int pxToSp(Context context, int px) {
        // Uses scaledDensity, which includes the user's font scale, so sp conversions differ from
        // dp ones when that scale is not 1.
        return (int) (px / getScaledDensity(context) + 0.5);
    }

    public static int spToPx(Context context, int sp) {
        return (int) (getScaledDensity(context) * sp + 0.5);
    }

    /**
     * 屏幕真实宽度，横屏时按情况扣除刘海或两倍栏高
     */
    public static int getUsableHeight(Context context, boolean hasNotch) {
        // Works on the real width (index 0), not the height, despite the method name.
        int[] realSize = DeviceUtils.getRealScreenSize(context);
        int screenWidth = realSize[0];
        int orientation = context.getResources().getConfiguration().orientation;
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Without a notch, only landscape on pre-26 devices that EnvironmentChecker flags loses
        // twice the bar size: 2340 px wide with a 120 px bar gives 2100. With a notch, landscape,
        // the compensation flag and a nonzero secure flag, the second element of getNotchSize is
        // subtracted instead.
        if (!hasNotch) {
            return landscape && EnvironmentChecker.needsBarCompensation() && Build.VERSION.SDK_INT < 26
                    ? screenWidth - BarSizeUtils.getBarSize(context) * 2 : screenWidth;
        }
        return landscape && EnvironmentChecker.needsNotchCompensation() && !isSecureFlagOff(context)
                ? screenWidth - NotchUtils.getNotchSize(context)[1] : screenWidth;
    }

    public static int floatPxToDp(float pxValue) {
        return (int) (pxValue / density + 0.5f);
    }

    public static int getActivityScreenHeight(Activity activity) {
        return getScreenHeight(activity, NotchUtils.hasNotch(activity));
    }

    public static int getActivityUsableWidth(Activity activity) {
        return getUsableHeight(activity, NotchUtils.hasNotch(activity));
    }

    public static int getScreenWidth(Context context) {
        final DisplayMetrics displayMetrics = getDisplayMetrics2(context);
        return displayMetrics.widthPixels;
    }

    public static int getViewHeight(View view) {
        // The View variants detect the notch from the view rather than from an Activity.
        return getScreenHeight(view.getContext(), NotchUtils.hasNotchInView(view));
    }

    // ===========================安全区域相关======================================
    public static int getActionBarHeight(Context context) {
        int height = 0;
        final TypedValue tv = new TypedValue();
        // resolveAttribute returns false when the theme lacks actionBarSize, leaving 0; otherwise
        // the complex dimension is converted with the current metrics.
        if (context.getTheme().
                resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            height = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return height;
    }

    public static int getViewContentHeight(View view) {
        return getUsableHeight(view.getContext(), NotchUtils.hasNotchInView(view));
    }

    /**
     * 是否不是全屏
     */
    public static boolean isNotFullScreen(Context context) {
        // Any Context that is not an Activity counts as not full screen, since it has no window to
        // inspect.
        final boolean notFull = !(context instanceof Activity)
                || (((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                != WindowManager.LayoutParams.FLAG_FULLSCREEN;
        return notFull;
    }

    /**
     * 既没有实体菜单键也没有实体返回键
     */
    public static boolean hasSoftNavigationKeys(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    /**
     * 底部安全区域高度（滑动条+虚拟按键）
     */
    public static int getBottomBarHeight(Context context) {
        // Devices with a hardware menu or back key report no bottom bar. Only a missing resource
        // makes getNavigationBarHeight return -1; then the result is real height minus
        // getScreenHeightWithNavBar, e.g. 2340 − 2214 = 126.
        if (!hasSoftNavigationKeys(context)) {
            return 0;
        }
        int height = getNavigationBarHeight(context);
        if (height >= 0) {
            return height;
        }
        int[] realScreenSize = getRealScreenSize(context);
        int realHeight = realScreenSize[1];
        int screenWithNavBar = getScreenHeightWithNavBar(context);
        return realHeight - screenWithNavBar;
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;

        // Either a dimension found by getIdentifier or a reflectively loaded class whose field
        // holds a resource id; reflective failures are printed and leave 0.
        if (EnvironmentChecker.useSystemDimenResources()) {
            final Resources resources = context.getResources();
            //noinspection ResourceType
            int resourceId = resources.getIdentifier(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // getIdentifier returns 0 when the resource is not found, so the height stays 0.
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        } else {
            try {
                Class<?> cls = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                Object clazz = cls.newInstance();
                int ID = Integer.parseInt(cls.getField(StringCrypt.decrypt(new byte[]{}, new byte[]{})).get(clazz).toString());
                if (ID > 0) {
                    statusBarHeight = context.getResources().getDimensionPixelSize(ID);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static boolean isPackageInstalled(Context context, String pckName) {
        boolean got = false;
        try {
            PackageManager pm = context.getPackageManager();
            // A missing package throws NameNotFoundException, caught below so the method returns
            // false.
            if (pm.getPackageInfo(pckName, 0) != null) {
                got = true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return got;
    }

    public static boolean isSecureFlagOff(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), secureFlagKey, 0) == 0;
    }

    public static boolean isFlagSupported(Context context) {
        // A failed or false reflective policy check gives false whatever the settings; only where
        // EnvironmentChecker requires it does the secure setting decide.
        if (!isHiddenPolicyEnabled()) {
            return false;
        } else if (EnvironmentChecker.requiresSecureSettingCheck()) {
            return isSecureSettingOn(context);
        }
        return true;
    }

    /**
     * Returns a new array from the real display size, width first, then height.
     */
    public static int[] getRealScreenSize(Context context) {
        int screenWidth, screenHeight;
        int[] realDisplaySize = getRealDisplaySize(context);
        screenWidth = realDisplaySize[0];
        screenHeight = realDisplaySize[1];
        return new int[]{screenWidth, screenHeight};
    }

    /**
     * 屏幕真实高度，竖屏且无刘海时按情况扣除两倍栏高
     */
    private static int getScreenHeight(Context context, boolean hasNotch) {
        final int[] realScreenSize = DeviceUtils.getRealScreenSize(context);
        int screenHeight = realScreenSize[1];
        int orientation = context.getResources().getConfiguration().orientation;
        boolean portrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        // Notched screens and any non-portrait orientation keep the real height; only portrait
        // without a notch on flagged pre-26 devices loses twice the bar size.
        if (hasNotch || !portrait) {
            return screenHeight;
        }
        if (EnvironmentChecker.needsBarCompensation() && Build.VERSION.SDK_INT < 26) {
            screenHeight = screenHeight - BarSizeUtils.getBarSize(context) * 2;
        }

        return screenHeight;
    }

    public static int getScreenHeightWithNavBar(Context context) {
        final DisplayMetrics displayMetrics = getDisplayMetrics2(context);
        int phoneHeight = displayMetrics.heightPixels;
        // Without system dimension resources the reported height is returned unchanged; otherwise
        // the navigation bar height is added when the global flag read by isAirplaneModeOn is
        // nonzero.
        if (!EnvironmentChecker.useSystemDimenResources()) {
            return phoneHeight;
        }
        if (isAirplaneModeOn(context)) {
            phoneHeight += getNavigationBarHeight(context);
        }
        return phoneHeight;
    }

    private static int getNavigationBarHeight(Context context) {
        final Resources resources = context.getResources();
        //noinspection ResourceType
        int resourceId = resources.getIdentifier(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        // -1 marks a missing resource, distinct from a real 0 height; getBottomBarHeight uses it
        // to choose its fallback.
        return -1;
    }

    public static boolean matchesExternalStorageState() {
        // The constant comes first, so equals is called on it rather than on the storage state.
        return StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    public static String getLocaleTag(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale appLocale;
        if (Build.VERSION.SDK_INT >= 24) {
            appLocale = configuration.getLocales().get(0);
        } else {
            appLocale = configuration.locale;
        }
        // Language and country joined by a decrypted separator; an empty country leaves only the
        // language and the separator.
        return appLocale.getLanguage() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + appLocale.getCountry();
    }

    public static final boolean hasCutoutFeature(Context context) {
        // Either of two feature names counts; after the first call the cached answer is returned
        // and the passed Context is ignored.
        if (hasSystemFeatureCache == null) {
            PackageManager pm = context.getPackageManager();
            boolean hasSystemFeatureCache1 = pm.hasSystemFeature(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            boolean hasSystemFeatureCache2 = pm.hasSystemFeature(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            hasSystemFeatureCache = hasSystemFeatureCache1 || hasSystemFeatureCache2;
        }
        return hasSystemFeatureCache;
    }

    /**
     * 进入全屏
     */
    public static void enableFullScreen(Activity activity) {
        final Window window = activity.getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past screen decorations; disableFullScreen
        // clears both flags again.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 退出全屏
     */
    public static void disableFullScreen(Activity activity) {
        final Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 判断是否有硬件菜单键
     *
     * @return true for has
     */
    public static boolean hasPermanentMenu(Context context) {
        final int sdk = Build.VERSION.SDK_INT;
        // Below Honeycomb a menu key is assumed; hasPermanentMenuKey is used from ICS on, so API
        // 11 to 13 fall through to false.
        if (sdk < Build.VERSION_CODES.HONEYCOMB) {
            return true;
        }
        if (sdk >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        return false;
    }

    private static int[] getRealDisplaySize(Context context) {
        int screenWidth, screenHeight;
        int[] data = new int[2];
        WindowManager windowManager = (WindowManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Starts from getMetrics values; each later step replaces the pair only if it completes,
        // and swallowed exceptions keep the previous values.
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        try {
            screenWidth = (Integer) Display.class.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{})).invoke(display);
            screenHeight = (Integer) Display.class.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{})).invoke(display);
        } catch (Exception ignored) {
        }
        // On API 17+ getRealSize fills realSize, but the reflective call after it must also
        // succeed, or the catch skips the assignment and earlier values stay.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                final Point realSize = new Point();
                display.getRealSize(realSize);
                Display.class.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Point.class).invoke(display, realSize);
                screenWidth = realSize.x;
                screenHeight = realSize.y;
            } catch (Exception ignored) {
            }

        }
        data[0] = screenWidth;
        data[1] = screenHeight;
        return data;
    }

    private static boolean isHiddenPolicyEnabled() {
        boolean enabled = false;
        try {
            // Calls a static no-argument method on a class named at runtime, then a boolean
            // no-argument method on the returned object; any failure, including a null object, is
            // printed and yields false.
            final Class<?> aClass = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            final Method getInstanceMethod = aClass.getDeclaredMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            getInstanceMethod.setAccessible(true);
            Object getInstanceMethodObject = getInstanceMethod.invoke(null);
            final Method myManagerMethod = getInstanceMethodObject.getClass().
                    getDeclaredMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            myManagerMethod.setAccessible(true);
            enabled = (boolean) myManagerMethod.invoke(getInstanceMethodObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

}
