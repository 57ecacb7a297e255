package com.syvetor.basis.componentprovider.app

import android.app.Application
import org.json.JSONObject
import unnamed.ResultCallback10

/** The app's own state at run time: launched or in the background; coins; opening the app from a page outside it. */
interface IAppService {
    fun init(application: Application)
    fun isAppLaunched(): Boolean
    fun isAppInBackground(): Boolean
    fun addCoin()
    /** answers false when the page is to route inside the running app itself (YYWWebInterface) */
    fun launchApp(data: JSONObject, callback: ResultCallback10<Boolean>)
    /** a tap from the ball/widget finds the app not launched: it is launched afresh instead of routed (Navigation) */
    fun shouldRelaunch(): Boolean = !isAppLaunched()
}
