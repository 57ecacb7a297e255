/*
 * Adapts a Runnable to a boolean result callback: each result reports the overlay permission event
 * and then runs the Runnable.
 */
package com.syvetor.yyw.router

import unnamed.ResultCallback10
import unnamed.EventReporter

class RunnableGrantCallback( private val runnable: Runnable) : ResultCallback10<Boolean>() {
    /**
     * granted is never read, so true and false take the same path.
     */
    fun runOnGranted(granted: Boolean) {
        EventReporter.reportOverlayPermission()
        this.runnable.run()
    }

    override fun onResult(obj: Boolean?) {
        // A null result throws from !! before anything is reported.
        runOnGranted(obj!!)
    }
}
