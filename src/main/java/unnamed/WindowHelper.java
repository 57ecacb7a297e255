package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * 窗口与系统栏：状态栏/导航栏高度、状态栏颜色与图标深浅、沉浸式与全屏窗口
 */
public class WindowHelper {

    public static int getStatusBarHeight(Resources resources) {
        return StatusBarUtils.getStatusBarHeight(resources);
    }

    public static int getNavigationBarHeight(Resources resources) {
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * @param isDark true 时状态栏图标为深色（用于浅色背景）
     */
    public static void setLightStatusBar(Activity activity, boolean isDark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (isDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 状态栏取给定颜色，透明度为 alphaPercent（0-100），图标深浅由 isDark 决定
     */
    public static void applyStatusBarStyle(@NonNull Activity activity, boolean isDark, int color, int alphaPercent) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int alpha = Math.max(0, Math.min(100, alphaPercent)) * 255 / 100;
        window.setStatusBarColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        setLightStatusBar(activity, isDark);
    }

    /**
     * 内容铺到状态栏下，状态栏透明
     */
    public static void setImmersiveWindow(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 沉浸式窗口里把 view 的内容下移一个状态栏高度，不被状态栏盖住
     */
    public static void bindViewContext(Context context, View view) {
        int statusBarHeight = getStatusBarHeight(context.getResources());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setStatusBarTransparent(Activity activity) {
        setImmersiveWindow(activity.getWindow());
    }
}
