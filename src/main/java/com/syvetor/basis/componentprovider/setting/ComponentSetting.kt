package com.syvetor.basis.componentprovider.setting

import android.app.Activity
import com.syvetor.main.LaunchActivity

/**
 * Pages whose creation is not an app open: the launcher (its own start is the open) and every page a
 * wallpaper permission guide was started from, as the user comes back to it from the system's pages.
 */
class ComponentSetting : IComponentSetting {

    private val allowedPages: MutableSet<Class<*>> = HashSet<Class<*>>().apply { add(LaunchActivity::class.java) }

    @Synchronized
    override fun isActivityAllowed(activity: Activity): Boolean = activity.javaClass in allowedPages

    @Synchronized
    override fun onPermissionGuideStart(activity: Activity) {
        allowedPages.add(activity.javaClass)
    }
}
