/*
 * Records a permission value, sets up the surface overlay, and only then invokes the wrapped allow
 * callback, so that callback runs with the overlay already set up.
 */
package com.syvetor.yyw.router

import unnamed.EventReporter
import unnamed.StringCrypt
import unnamed.WallpaperBallManager

class OverlayRejectAllowCallback(private val allowCallback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        EventReporter.setPermissionValue(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        val wallpaperBallManager = WallpaperBallManager.getInstance()
        wallpaperBallManager.initSurfaceOverlay()
        this.allowCallback.invoke()
    }
}
