package com.syvetor.yyw.utils

import com.syvetor.basis.componentprovider.ad.ISplashOverrides
import com.syvetor.yyw.shortcut.ShortcutPolytechnicActivity
import unnamed.AppOpenTracker

class CustomSplashPositionUtil : ISplashOverrides {

    companion object {
        private val INSTANCE: CustomSplashPositionUtil by lazy { CustomSplashPositionUtil() }

        fun getInstance(): CustomSplashPositionUtil = INSTANCE
    }

    var linkUrl: String = ""
        get() {
            AppOpenTracker.getInstance().onResume()
            return field
        }

    var titleText: String = ""

    var imageUrl: String = ""

    var positionKey: String = ""

    // the splash overrides are this open's custom splash position; an open from the withdraw shortcut
    // wants no splash screen
    override fun isSplashDisabled(): Boolean = ShortcutPolytechnicActivity.isNoNeedSplashScreenA2

    override fun getSplashId(): String? = positionKey.ifEmpty { null }

    override fun getSplashDhId(): String? = positionKey.ifEmpty { null }
}
