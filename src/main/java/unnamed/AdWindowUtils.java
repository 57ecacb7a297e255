/*
 * Static facade whose every method forwards its arguments unchanged to the same-named WindowHelper
 * method, so callers depend on this class rather than on WindowHelper directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class AdWindowUtils {
    /**
     * The height comes straight from WindowHelper for the given Resources, with nothing cached
     * here.
     */
    public static int getStatusBarHeight(Resources resources) {
        return WindowHelper.getStatusBarHeight(resources);
    }

    public static int getNavigationBarHeight(Resources resources) {
        return WindowHelper.getNavigationBarHeight(resources);
    }

    public static void setLightStatusBar(Activity activity, boolean isDark) {
        WindowHelper.setLightStatusBar(activity, isDark);
    }

    /**
     * No range check is done here on color or alphaPercent.
     */
    public static void applyStatusBarStyle(@NonNull Activity activity, boolean isDark, int color, int alphaPercent) {
        WindowHelper.applyStatusBarStyle(activity, isDark, color, alphaPercent);
    }

    public static void setImmersiveWindow(Window window) {
        WindowHelper.setImmersiveWindow(window);
    }

    public static void setFullScreen(Activity activity) {
        WindowHelper.setFullScreen(activity);
    }

    public static void bindViewContext(Context context, View view) {
        WindowHelper.bindViewContext(context, view);
    }

    public static void setStatusBarTransparent(Activity activity) {
        WindowHelper.setStatusBarTransparent(activity);
    }
}
