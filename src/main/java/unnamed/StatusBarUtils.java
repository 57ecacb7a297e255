package unnamed;

import android.content.res.Resources;

/**
 * 状态栏高度（系统 dimen 资源 status_bar_height）
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Resources resources) {
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
