/*
 * Reads screen metrics, converts between pixels and density-independent pixels, switches an
 * activity into immersive layout, probes for a notch or display cutout, and resizes or detaches
 * views. Notch detection in isNotchDevice combines the API 28 cutout check with several reflective
 * and package-manager probes, each of which falls back to false or 0 when its lookup fails.
 * getUsableHeightDp ties these together: it sets immersive mode, reads the real screen height, and
 * subtracts the navigation bar height only when a notch is reported. Every method is static, and
 * the class holds no state besides its two flag constants.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DisplayUtils2 {

    /**
     * Passed as the int argument to the method invoked reflectively in hasNotchFlag.
     */
    public final static int FEATURE_FLAG_BIT = 0x00000020;
    /**
     * System UI visibility value that setImmersiveMode applies on API levels 12 through 18.
     */
    public final static int LEGACY_UI_FLAG = 0x00000008;


    /**
     * Uses the application context's resource metrics rather than the display's real metrics, so
     * the result can differ from getRealScreenSize.
     */
    public static int getDisplayWidth(Context context) {
        return context.getApplicationContext ().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getApplicationContext ().getResources().getDisplayMetrics().heightPixels;
    }
    public static int getRealScreenHeight(Context context) {
        // The service looked up by the decrypted name is cast to WindowManager to reach the
        // default display.
        Display d = ((WindowManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics exists from API 17; older devices fall back to getMetrics.
        if (Build.VERSION.SDK_INT >= 17) {
            d.getRealMetrics(realDisplayMetrics);
        } else {
            d.getMetrics(realDisplayMetrics);
        }
        return realDisplayMetrics.heightPixels;
    }
    
    public static int[] getRealScreenSize(Context context) {
        // Returned as {width, height}; a null context yields {0, 0}.
        int[] screenSize = {0, 0};
        if (context == null) {
            return screenSize;
        }
        Display d = ((WindowManager) context.getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            d.getRealMetrics(realDisplayMetrics);
        } else {
            d.getMetrics(realDisplayMetrics);
        }
        screenSize[0] = realDisplayMetrics.widthPixels;
        screenSize[1] = realDisplayMetrics.heightPixels;
        return screenSize;
    }

    public static float getUsableHeightDp(Activity c) {
        // Immersive mode is applied to the activity's window as a side effect before the height is
        // measured.
        setImmersiveMode(c);
        int screenHeight = getRealScreenHeight(c);
        // Example at density 3 with a 2340 px screen: a non-notch device gives 2340/3 + 0.5 = 780;
        // a notch device with a 126 px navigation bar gives 2214/3 + 0.5 = 738.5, truncated to
        // 738.
        return !isNotchDevice(c) ?
                pxToDp(c,screenHeight):pxToDp(c,screenHeight-getNavigationBarHeight(c));
    }

    public static void setImmersiveMode(Activity c) {
        if (c == null) {
            return;
        }
        try {
            // API 12 to 18 get only the legacy flag; API 19 and up get the immersive flags plus a
            // translucent navigation bar; API 11 and below are left unchanged.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                c.getWindow().getDecorView()
                        .setSystemUiVisibility(LEGACY_UI_FLAG);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                c.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
                c.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        } catch (Exception e) {
            // Any failure while setting flags is printed and ignored, so callers continue without
            // immersive mode.
            e.printStackTrace();
        }
    }

    public static boolean hasDisplayCutout(Activity c){
        boolean isDisplayCutout=false;

        // The cutout API exists only from API 28; on lower levels this always returns false.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                WindowInsets rootWindowInsets = c.getWindow().getDecorView().getRootWindowInsets();
                // Root insets are null while the decor view is not attached, so a call made before
                // the window is shown reports no cutout.
                DisplayCutout displayCutout =
                        rootWindowInsets != null ? rootWindowInsets.getDisplayCutout() : null;
                if (displayCutout!=null) isDisplayCutout=true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isDisplayCutout;
    }

    public static boolean isNotchDevice(Activity c) {
        boolean result=false;
        // The checks short-circuit left to right, so the later reflective and package-manager
        // probes run only while every earlier check is false.
        result=hasDisplayCutout(c) ||getSystemPropertyInt(StringCrypt.decrypt(new byte[]{}, new byte[]{}),c) == 1 ||
                hasNotchFeature(c)  || hasNotchSystemFeature(c) || hasNotchFlag(c);
        return result;
    }

    public static boolean hasNotchFlag(Context c){
        try
        {
            // The class and method names are decrypted at run time, and the class is loaded
            // through the context's class loader.
            Class composerClass =
                    c.getClassLoader()
                            .loadClass(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            Method method =
                    composerClass.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), int.class);
            // The class object is passed as the receiver, which reflection ignores for a static
            // method; any Throwable, such as a missing class or method or a failed cast, yields
            // false.
            return (Boolean)method.invoke(composerClass, FEATURE_FLAG_BIT);
        }
        catch (Throwable ignore)
        {
            return false;
        }
    }

    public static float getNavigationBarHeight(Context c) {
        // getIdentifier returns 0 when the named resource does not exist, which leads to a height
        // of 0.
        int resourceId = c.getApplicationContext ().getResources().getIdentifier(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (resourceId > 0)
            return c.getApplicationContext ().getResources().getDimensionPixelSize(resourceId);
        else
            return 0;
    }
    
    public static int getFullScreenHeight(Context c){
        // Adds the navigation bar height to the resource-metrics height and truncates the float
        // sum to int.
        return (int)(getDisplayHeight(c)+getNavigationBarHeight(c));
    }
    
    public static int dpToPx(final Context context, final float dp)
    {
        // Adding 0.5 before truncation rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    
    public static int pxToDp(final Context context, final float px)
    {
        float density=context.getResources().getDisplayMetrics().density;
        // A density of zero or less is treated as 1, which avoids division by zero.
        if (density<=0) density=1;
        return (int) (px / density + 0.5f);
    }

    public static float getScreenWidthDp(final Context context)
    {
        float density=context.getResources().getDisplayMetrics().density;
        if (density<=0) density=1;
        // Unlike pxToDp, the result is not truncated: 1080 px at density 2.75 gives 392.7 + 0.5,
        // about 393.2.
        return (context.getResources().getDisplayMetrics().widthPixels / density + 0.5f);
    }
    
    public static String normalizeString(String s) {
        // Null or empty input returns an empty string.
        if(TextUtils.isEmpty(s)){
            return "";
        }
        String changeHasNotch = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String changeHasNotchs = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String normalized="";
        // Only the first marker found is replaced; if neither marker occurs, the result is an
        // empty string rather than s.
        if (s.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))){
            normalized = s.replace(StringCrypt.decrypt(new byte[]{}, new byte[]{}), changeHasNotch);

        }else if (s.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            normalized = s.replace(StringCrypt.decrypt(new byte[]{}, new byte[]{}), changeHasNotchs);
        }
        return normalized;
    }
    
    public static boolean isClassAvailable() {
        try {
            // Probes with Class.forName; getSystemPropertyInt then loads the class again through
            // the activity's class loader.
            Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    
    public static int getSystemPropertyInt(String property,Activity c){
        int result = 0;
        if (isClassAvailable()) {
            try {
                Class SystemProperties =
                        c.getClassLoader()
                                .loadClass(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

                Class[] paramTypes = {String.class, int.class };

                Method getInt =
                        SystemProperties.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), paramTypes);
                // The default of 0 is passed to the reflected call, so an absent property returns
                // 0, as does any caught reflection error.
                Object[] params = {new String(property), new Integer(0) };
                result = (Integer) getInt.invoke(SystemProperties, params);

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    
    public static boolean hasNotchFeature(Context c){
        try
        {
            Class composerClass =
                    c.getClassLoader()
                            .loadClass(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            Method method =
                    composerClass.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // Invokes a no-argument static method; any Throwable yields false.
            return (Boolean)method.invoke(composerClass);
        }
        catch (Throwable ignore)
        {
            return false;
        }
    }
    
    public static boolean hasNotchSystemFeature(Context c) {
        // The feature name is the decrypted string passed through normalizeString before the
        // package manager is queried.
        String feature = normalizeString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        PackageManager pm = c.getPackageManager();
        boolean b = pm.hasSystemFeature(feature);
        return b;
    }
    
    public static void removeViewFromParent(View hintView) {
        // Null views, and views whose parent is absent or not a ViewGroup, are left untouched.
        if (hintView != null) {
            ViewParent parent = hintView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(hintView);
            }
        }
    }
    
    /**
     * Only FrameLayout, RelativeLayout and LinearLayout parents are handled; views under any other
     * parent keep their size. In each case the existing params are changed in place and set back,
     * then a layout pass is requested.
     */
    public static void  setViewSize(View mView,int width, int height) {
        ViewParent viewParent = mView.getParent();
        if(viewParent instanceof FrameLayout){
            FrameLayout.LayoutParams 	layoutParams=(FrameLayout.LayoutParams) mView.getLayoutParams();
            layoutParams.width=width;
            layoutParams.height=height;
            mView.setLayoutParams(layoutParams);
            mView.requestLayout();
        }else if(viewParent instanceof RelativeLayout){
            RelativeLayout.LayoutParams 	layoutParams=(RelativeLayout.LayoutParams) mView.getLayoutParams();
            layoutParams.width=width;
            layoutParams.height=height;
            mView.setLayoutParams(layoutParams);
            mView.requestLayout();
        }else if(viewParent instanceof LinearLayout){
            LinearLayout.LayoutParams 	layoutParams=(LinearLayout.LayoutParams) mView.getLayoutParams();
            layoutParams.width=width;
            layoutParams.height=height;
            mView.setLayoutParams(layoutParams);
            mView.requestLayout();
        }
    }

}
