package com.syvetor.basis.componentprovider.ad

/** Told how the reward video eCPM request ended: timed out, or finished with its result. */
interface IEcpmCallback {
    fun onEcpmTimeout()
    fun onEcpmResult(isRequestLoadEcpm: Boolean, isSuccess: Boolean)
}
