package unnamed

import android.app.Activity

/**
 * 用户在系统页没有打开悬浮窗权限时再问一次的弹窗, 按钮与回调同 [OverlayPermissionDialog]
 */
class OverlayPermissionRetryDialog(activity: Activity) : OverlayPermissionDialog(activity)
