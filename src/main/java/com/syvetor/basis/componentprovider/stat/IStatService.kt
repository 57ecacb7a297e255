package com.syvetor.basis.componentprovider.stat

import org.json.JSONObject
import unnamed.RequestCallbacks

/** The app's statistics: app opened, user signed in, time used. */
interface IStatService {
    fun openApp()
    fun onUserLoggedIn()
    fun reportUsageTime(
        reportedToday: Boolean,
        duration: Int,
        params: Map<String, String>,
        listener: RequestCallbacks.ResponseListener<JSONObject>,
        errorCallback: RequestCallbacks.ErrorCallback
    )
}
