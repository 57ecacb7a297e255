/*
 * Adds tint views behind the translucent status and navigation bars of an Activity window and
 * sizes them from device resources. The constructor decides translucency from theme attributes and
 * window flags, then builds a SystemBarConfig that measures bar sizes and orientation. It then
 * attaches a top status view and a bottom or right navigation view to the decor view, and each
 * view starts hidden. The public setters change the color, drawable, resource, alpha or visibility
 * of those views and do nothing for a bar whose view was not created. A static initializer fills
 * navBarOverride by reflection once, and SystemBarConfig checks it when deciding whether a
 * navigation bar exists.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class SystemBarTintManager {

    /**
     * Set once by the static initializer; it stays null when the SDK is below 19 or the reflective
     * lookup fails, and then hasNavBarOnDevice keeps the resource value.
     */
    private static String navBarOverride;

    static {
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            // Looks up a class and a static method with a String argument by decrypted names
            // through reflection, then calls it with a decrypted key; any Throwable, including a
            // missing class or method, leaves the override null.
            try {
                Class<?> lookupClass = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                Method getMethod = lookupClass.getDeclaredMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), new Class<?>[]{String.class});
                getMethod.setAccessible(true);
                navBarOverride = (String) getMethod.invoke(null, new Object[]{StringCrypt.decrypt(new byte[]{}, new byte[]{})});
            }catch (Throwable e) {
                navBarOverride = null;
            }
        }
    }

    public static String getNavBarOverride() {
        return navBarOverride;
    }

    /**
     * The default system bar tint color value.
     */
    public static final int DEFAULT_TINT_COLOR = 0x99000000;

    private final SystemBarConfig config;
    /**
     * The enabled flags are stored even when the matching view does not exist, so the getters
     * report the last request.
     */
    private boolean statusBarTintEnabled;
    private boolean navBarTintEnabled;
    private View statusBarView;
    private View navBarView;
    /**
     * True when the theme or the window flags request translucency; translucentNavigation is also
     * cleared when no navigation bar is present. A true flag is what guarantees its view exists,
     * so every setter checks it before touching the view.
     */
    private boolean translucentStatus;
    private boolean translucentNavigation;

    @TargetApi(19)
    public SystemBarTintManager(Activity activity) {

        // 透明状态模式逻辑处理
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            // Theme attributes give the starting values; the window flags checked below can only
            // turn them on.
            TypedArray a = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation
            });
            try {
                translucentStatus = a.getBoolean(0, false);
                translucentNavigation = a.getBoolean(1, false);
            } finally {
                // Recycled in finally so the TypedArray is returned even if a read throws.
                a.recycle();
            }
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if ((winParams.flags & bits) != 0) {
                translucentStatus = true;
            }
            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            if ((winParams.flags & bits) != 0) {
                translucentNavigation = true;
            }
        }

        // Config must be built before the bars are added, because their sizes and the tablet test
        // come from it.
        config = new SystemBarConfig(activity, translucentStatus, translucentNavigation);
        // Clearing translucentNavigation before addStatusBar stops the status view from reserving
        // a right margin for a navigation bar of zero size, and no navigation view is created.
        if (!config.isNavBarPresent()) {
            translucentNavigation = false;
        }
        if (translucentStatus) {
            addStatusBar(activity, decorViewGroup);
        }
        if (translucentNavigation) {
            addNavBar(activity, decorViewGroup);
        }
    }

    /**
     * When the config reports isTablet, the view is a full-width bar of navBarHeight at the
     * bottom; otherwise it is a full-height strip of navBarWidth on the right. It starts GONE with
     * DEFAULT_TINT_COLOR until setNavBarTintEnabled(true).
     */
    private void addNavBar(Context context, ViewGroup parent) {
        navBarView = new View(context);
        FrameLayout.LayoutParams lp = null;
        if (config.isTablet()) {
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    config.getNavBarHeight());
            lp.gravity = Gravity.BOTTOM;
        } else {
            lp = new FrameLayout.LayoutParams(config.getNavBarWidth(), FrameLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.RIGHT;
        }
        navBarView.setLayoutParams(lp);
        navBarView.setBackgroundColor(DEFAULT_TINT_COLOR);
        navBarView.setVisibility(View.GONE);
        parent.addView(navBarView);
    }

    private void addStatusBar(Context context, ViewGroup parent) {
        statusBarView = new View(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                config.getStatusBarHeight());
        lp.gravity = Gravity.TOP;
        // With a side navigation strip, a right margin of navBarWidth keeps the status view from
        // overlapping it.
        if (translucentNavigation && !config.isTablet()) {
            lp.rightMargin = config.getNavBarWidth();
        }
        statusBarView.setLayoutParams(lp);
        statusBarView.setBackgroundColor(DEFAULT_TINT_COLOR);
        statusBarView.setVisibility(View.GONE);
        parent.addView(statusBarView);
    }

    /**
     * The guard matters because navBarView is created only when translucentNavigation is true;
     * without it the call would dereference null.
     */
    public void setNavBarTintEnabled(boolean enabled) {
        this.navBarTintEnabled = enabled;
        if (translucentNavigation) {
            navBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    @TargetApi(11)
    public void setStatusBarAlpha(float alpha) {


        // View.setAlpha needs API 11, hence the version check alongside the translucency guard.
        if (translucentStatus && android.os.Build.VERSION.SDK_INT >= 11) {
            statusBarView.setAlpha(alpha);
        }
    }

    public boolean isStatusBarTintEnabled() {
        return statusBarTintEnabled;
    }

    @TargetApi(11)
    public void setNavBarAlpha(float alpha) {
        if (translucentNavigation && android.os.Build.VERSION.SDK_INT >= 11) {
            navBarView.setAlpha(alpha);
        }
    }

    public void setSystemBarDrawable(Drawable drawable) {
        setStatusBarDrawable(drawable);
        setNavBarDrawable(drawable);
    }

    public void setAlpha(float alpha) {
        setStatusBarAlpha(alpha);
        setNavBarAlpha(alpha);
    }

    public void setStatusBarResource(int res) {
        if (translucentStatus) {
            statusBarView.setBackgroundResource(res);
        }
    }

    public SystemBarConfig getConfig() {
        return config;
    }

    public void setTintColor(int color) {
        // 设置状态栏背景色和导航栏背景色
        setStatusBarColor(color);
        setNavBarColor(color);
    }

    public void setNavBarTintResource(int res) {
        if (translucentNavigation) {
            navBarView.setBackgroundResource(res);
        }
    }

    public boolean isNavBarTintEnabled() {
        return navBarTintEnabled;
    }

    public void setNavBarDrawable(Drawable drawable) {
        if (translucentNavigation) {
            navBarView.setBackgroundDrawable(drawable);
        }
    }

    public void setStatusBarDrawable(Drawable drawable) {
        if (translucentStatus) {
            statusBarView.setBackgroundDrawable(drawable);
        }
    }

    public void setTintResource(int res) {
        setStatusBarResource(res);
        setNavBarTintResource(res);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        this.statusBarTintEnabled = enabled;
        if (translucentStatus) {
            statusBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setStatusBarColor(int color) {
        if (translucentStatus) {
            statusBarView.setBackgroundColor(color);
        }
    }

    public void setNavBarColor(int color) {
        if (translucentNavigation) {
            navBarView.setBackgroundColor(color);
        }
    }

    public static class SystemBarConfig {

        /**
         * Resource names passed to getIdentifier; their values come from StringCrypt when the
         * class loads.
         */
        private static final String SPARE_RES_NAME
                = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        private static final String NAV_BAR_HEIGHT_RES_NAME
                = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        private static final String NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME
                = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        private static final String NAV_BAR_WIDTH_RES_NAME
                = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        private static final String SHOW_NAV_BAR_RES_NAME
                = StringCrypt.decrypt(new byte[]{}, new byte[]{});

        private final boolean translucentStatusBar;
        private final boolean translucentNavBar;
        private final int statusBarHeight;
        private final int actionBarHeight;
        private final boolean navBarPresent;
        private final int navBarHeight;
        private final int navBarWidth;
        private final boolean inPortrait;
        private final float smallestWidthDp;

        /**
         * inPortrait is assigned first because readStatusBarHeight uses it to choose between the
         * portrait and landscape keys. navBarHeight comes from readStatusBarHeight and navBarWidth
         * from readNavBarHeight, and a nonzero navBarHeight is what marks a navigation bar as
         * present.
         */
        private SystemBarConfig(Activity activity, boolean translucentStatusBar, boolean traslucentNavBar) {
            Resources res = activity.getResources();
            inPortrait = (res.getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT);
            smallestWidthDp = readScreenSmallestWidthDp(activity);
            statusBarHeight = readDimensionByName(res, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            actionBarHeight = readActionBarHeight(activity);
            navBarHeight = readStatusBarHeight(activity);
            navBarWidth = readNavBarHeight(activity);
            navBarPresent = navBarHeight > 0;
            // The translucentNavBar field takes the translucentStatusBar argument and
            // translucentStatusBar takes the other one, so getPixelInsetTop follows status
            // translucency while the bottom and right insets follow navigation translucency.
            this.translucentNavBar = translucentStatusBar;
            this.translucentStatusBar = traslucentNavBar;
        }

        @TargetApi(14)
        private int readStatusBarHeight(Context context) {
            int result = 0;
            Resources res = context.getResources();
            if (android.os.Build.VERSION.SDK_INT >= 14) {
                if (hasNavBarOnDevice(context)) {
                    String key = inPortrait ? NAV_BAR_HEIGHT_RES_NAME : NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME;
                    return readDimensionByName(res, key);
                }
            }
            return result;
        }

        @TargetApi(14)
        private int readActionBarHeight(Context context) {
            int result = 0;
            if (android.os.Build.VERSION.SDK_INT >= 14) {
                TypedValue tv = new TypedValue();
                // If the theme does not resolve actionBarSize, tv.data stays 0 and the conversion
                // yields 0.
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                result = TypedValue.complexToDimensionPixelSize(tv.data,
                        context.getResources().getDisplayMetrics());
            }
            return result;
        }

        /**
         * getIdentifier returns 0 for an unknown name, so a missing resource yields 0 rather than
         * throwing.
         */
        private int readDimensionByName(Resources res, String key) {
            int result = 0;
            int resourceId = res.getIdentifier(key, StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
            return result;
        }

        @TargetApi(14)
        private int readNavBarHeight(Context context) {
            int result = 0;
            Resources res = context.getResources();
            if (android.os.Build.VERSION.SDK_INT >= 14) {
                if (hasNavBarOnDevice(context)) {
                    return readDimensionByName(res, NAV_BAR_WIDTH_RES_NAME);
                }
            }
            return result;
        }

        @TargetApi(14)
        private boolean hasNavBarOnDevice(Context context) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier(SHOW_NAV_BAR_RES_NAME, StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (resourceId != 0) {
                boolean hasNav = res.getBoolean(resourceId);
                if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(navBarOverride)) {
                    hasNav = false;
                } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(navBarOverride)) {
                    hasNav = true;
                }
                return hasNav;
            } else {
                return !ViewConfiguration.get(context).hasPermanentMenuKey();
            }
        }

        @SuppressLint("NewApi")
        private float readScreenSmallestWidthDp(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
            float widthDp = metrics.widthPixels / metrics.density;
            float heightDp = metrics.heightPixels / metrics.density;
            return Math.min(widthDp, heightDp);
        }

        /**
         * Gives navBarHeight only when navigation is translucent and the bar sits at the bottom;
         * getPixelInsetRight covers the side case, so at most one of the two is nonzero.
         */
        public int getPixelInsetBottom() {
            return (translucentStatusBar && isTablet() ? navBarHeight : 0);
        }

        /**
         * With the translucentNavBar field set, a status height of 63 and an action bar of 147
         * give 210 with the action bar and 63 without it.
         */
        public int getPixelInsetTop(boolean withActionBar) {
            return (translucentNavBar ? statusBarHeight : 0)
                    + (withActionBar ? actionBarHeight : 0);
        }

        public int getNavBarHeight() {
            return navBarHeight;
        }

        public boolean isTablet() {
            // True for a smallest width of at least 600 dp or for any portrait orientation; a
            // 392.7 dp phone in landscape gives false, which puts the navigation view on the
            // right.
            return smallestWidthDp >= 600 || inPortrait;
        }

        public boolean isNavBarPresent() {
            return navBarPresent;
        }

        public int getActionBarHeight() {
            return actionBarHeight;
        }

        public int getPixelInsetRight() {
            return (translucentStatusBar &&!isTablet() ? navBarWidth : 0);
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        public int getNavBarWidth() {
            return navBarWidth;
        }
    }

}
