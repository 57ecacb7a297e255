package com.syvetor.yyw.router

import unnamed.Callback2
import unnamed.EventReporter

class RunnableGrantCallback( private val runnable: Runnable) : Callback2<Boolean>() {
    fun runOnGranted(granted: Boolean) {
        EventReporter.reportOverlayPermission()
        this.runnable.run()
    }

    override fun onResult(obj: Boolean?) {
        runOnGranted(obj!!)
    }
}
