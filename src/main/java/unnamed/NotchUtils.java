package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * 刘海屏 (display cutout) 检测
 */
public class NotchUtils {

    private static DisplayCutout cutoutOf(View view) {
        if (view == null) {
            return null;
        }
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    public static boolean hasNotchInView(View view) {
        return cutoutOf(view) != null;
    }

    public static boolean hasNotch(Activity activity) {
        return activity != null && hasNotchInView(activity.getWindow().getDecorView());
    }

    public static boolean hasNotchScreen(Activity activity) {
        return hasNotch(activity);
    }

    /**
     * 刘海区域高度 (顶部安全距离), 没有刘海时为 0
     */
    public static int readNotchHeight(Activity activity) {
        DisplayCutout cutout = activity == null ? null : cutoutOf(activity.getWindow().getDecorView());
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /**
     * 刘海尺寸 {宽, 高}; 取自华为 HwNotchSizeUtil, 其它设备为 {0, 0}
     */
    public static int[] getNotchSize(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            return (int[]) util.getMethod("getNotchSize").invoke(null);
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }
}
