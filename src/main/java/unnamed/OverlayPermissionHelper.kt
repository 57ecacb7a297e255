package unnamed

import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * 壁纸与悬浮窗权限的状态: 我们的动态壁纸是否在用、能否在其它应用上层显示、本机是否需要悬浮窗权限
 */
object OverlayPermissionHelper {

    /** 系统要求应用单独取得"在其它应用上层显示"的权限 (Android 6.0 起) */
    fun isEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /** 当前动态壁纸是本应用的 */
    fun checkFirst(context: Context): Boolean {
        val info = WallpaperManager.getInstance(context).wallpaperInfo ?: return false
        return info.packageName == context.packageName
    }

    /** 已经可以在其它应用上层显示 */
    fun checkSecond(context: Context): Boolean = Settings.canDrawOverlays(context)
}
