package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Utility class for managing full-screen/notch mode across different Android versions and device manufacturers.
 * <p>
 * Provides methods for:
 * <ul>
 *   <li>Detecting and configuring notch/cutout modes</li>
 *   <li>Managing system UI visibility flags in a compatible way</li>
 *   <li>Accessing device-specific layout flags via reflection</li>
 *   <li>Handling Android P+ display cutout APIs</li>
 * </ul>
 */
public class FullScreenUtils {

    public static final int LAYOUT_STABLE = 0x100;
    public static final int LAYOUT_HIDE_NAVIGATION = 0x200;
    public static final int FULLSCREEN = 0x400;

    private static int cachedNotchHeight = -1;

    /**
     * Checks whether the device's screen has a display notch or cutout.
     *
     * @param activity the activity context to use for detection
     * @return true if the screen has a notch/cutout, false otherwise
     */
    public static boolean hasNotch(Activity activity) {
        return NotchUtils.hasNotchScreen(activity);
    }

    /**
     * Applies compatibility flags to the given activity's window.
     *
     * @param context the activity to apply flags to
     */
    public static void applyCompatFlags(Activity context) {
        applyCompatFlags(context.getWindow());
    }

    /**
     * Applies compatibility flags to the specified window.
     *
     * @param window the window to apply flags to
     */
    public static void applyCompatFlagsToWindow(Window window) {
        applyCompatFlags(window);
    }

    /**
     * Enables notch/cutout mode for the activity's window.
     * <p>
     * On Android P+, sets {@link WindowManager.LayoutParams#LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES}.
     *
     * @param activity the activity to enable notch mode for
     */
    public static void enableNotchMode(Activity activity) {
        enableNotchMode(activity.getWindow());
    }

    /**
     * Enables full-screen mode with notch support.
     * <p>
     * Combines {@link #enableNotchMode(Activity)} and
     * {@link #applyCompatFlags(Activity)}.
     *
     * @param activity the activity to configure
     */
    public static void enableFullScreen(Activity activity) {
        enableNotchMode(activity);
        applyCompatFlags(activity);
    }

    /**
     * Retrieves the height of the device's notch/cutout area.
     * <p>
     * Caches the result for subsequent calls.
     *
     * @return height in pixels of the notch area, or 0 if the activity is null
     */
    public static int getNotchHeight(Activity activity) {
        if (activity == null) return 0;
        if (cachedNotchHeight == -1) {
            cachedNotchHeight = NotchUtils.readNotchHeight(activity);
        }
        return cachedNotchHeight;
    }

    /**
     * Enables notch/cutout mode for the given window.
     * <p>
     * On Android P+ (SDK 28+), uses `LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES`.
     * Does nothing on older Android versions.
     *
     * @param window the window to configure
     */
    public static void enableNotchMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * Invokes a static String lookup method via reflection.
     *
     * @param key          the key to look up
     * @param defaultValue value passed along and returned if the call fails
     * @return the looked-up value, or defaultValue if the call fails
     */
    private static String lookupValue(String key, String defaultValue) {
        Class<?> clazz = null;
        String retValue = defaultValue;
        try {
            clazz = Class.forName(StringCrypt.decode(new byte[]{}, new byte[]{}));
            Method getMethod = clazz.getMethod(StringCrypt.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            retValue = (String) getMethod.invoke(clazz, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    /**
     * Applies compatibility flags ({@link #LAYOUT_STABLE} | {@link #LAYOUT_HIDE_NAVIGATION})
     * via reflection for specific Android 8.x devices.
     *
     * @param window the window to apply flags to
     */
    public static void applyCompatFlags(Window window) {
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) && Build.BRAND
                        .equals(StringCrypt.decode(new byte[]{}, new byte[]{})) && lookupValue(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{})).equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
            try {
                Method flagsMethod = Window.class.getMethod(StringCrypt.decode(new byte[]{}, new byte[]{}), int.class);
                flagsMethod.invoke(window, LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
    }
}
