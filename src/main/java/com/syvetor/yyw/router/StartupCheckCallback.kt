/*
 * On a true result, resets the app open tracker. Where widget pinning is supported, it marks the
 * desktop component as set and requests a pin; on every other path it only decrypts strings.
 */
package com.syvetor.yyw.router

import unnamed.ResultCallback10
import unnamed.EventReporter
import unnamed.AppOpenTracker
import unnamed.StringCrypt
import unnamed.WidgetPinHelper

class StartupCheckCallback : ResultCallback10<Boolean>() {
    override fun onResult(obj: Boolean?) {
        // Null and false are treated alike and skip the tracker reset.
        if (obj == true) {
            AppOpenTracker.getInstance().reset()
            // The desktop component flag is set before requestPin is called, whatever that request
            // later does.
            if (WidgetPinHelper.isPinSupported()) {
                EventReporter.setDesktopComponentSet(true)
                WidgetPinHelper.requestPin(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
            } else {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            }
        } else {
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        }
    }
}
