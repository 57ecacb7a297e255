/*
 * Follows the same pin flow as the startup check, with one difference: a set redPocketEnabled flag
 * takes priority on a true result and is consumed instead of a pin being requested.
 */
package com.syvetor.yyw.router

import com.syvetor.yyw.deskcomponent.BaseAppWidgetProvider
import unnamed.ResultCallback10
import unnamed.EventReporter
import unnamed.StringCrypt
import unnamed.WidgetPinHelper

class WidgetRefreshCallback : ResultCallback10<Boolean>() {
    override fun onResult(obj: Boolean?) {
        // A null or false result never reads or changes redPocketEnabled.
        if (obj == true) {
            // The shared static flag is cleared here, so the next true result reaches the pin
            // check. For example, with the flag set and pinning supported, two true results in a
            // row give one skip and then one pin request.
            if (BaseAppWidgetProvider.redPocketEnabled) {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                BaseAppWidgetProvider.redPocketEnabled = false
            } else if (WidgetPinHelper.isPinSupported()) {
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
