package com.syvetor.basis.componentprovider.setting

import android.app.Activity

/**
 * How the host treats the module's pages: which pages are not counted as an app open, and what happens when the
 * wallpaper permission guide starts from a page.
 */
interface IComponentSetting {
    fun isActivityAllowed(activity: Activity): Boolean
    fun onPermissionGuideStart(activity: Activity)
}
