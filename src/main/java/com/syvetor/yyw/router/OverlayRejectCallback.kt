/*
 * Records a permission value for reporting, then passes control to the wrapped reject callback
 * with no other side effects.
 */
package com.syvetor.yyw.router

import unnamed.EventReporter
import unnamed.StringCrypt

class OverlayRejectCallback(private val rejectCallback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        EventReporter.setPermissionValue(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        this.rejectCallback.invoke()
    }
}
