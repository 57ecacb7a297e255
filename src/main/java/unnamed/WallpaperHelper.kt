package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent

/**
 * 启动时的壁纸引导用到的判断: 壁纸是否已设置成功、我们的动态壁纸是否在用、本机能否设置动态壁纸、是否需要悬浮窗权限
 */
object WallpaperHelper {

    fun isWallpaperSet(): Boolean = WallpaperConfig.isApplied()

    fun isLiveWallpaperActive(context: Context): Boolean = OverlayPermissionHelper.checkFirst(context)

    /** 系统允许设置壁纸, 且有页面能选择动态壁纸 */
    fun canSetWallpaper(activity: Activity): Boolean {
        val manager = WallpaperManager.getInstance(activity)
        if (!manager.isWallpaperSupported || !manager.isSetWallpaperAllowed) {
            return false
        }
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        return intent.resolveActivity(activity.packageManager) != null
    }

    fun needOverlayPermission(): Boolean = OverlayPermissionHelper.isEnabled()
}
