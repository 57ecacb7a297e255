package com.syvetor.basis.componentprovider.yyw

import android.content.ComponentName
import android.content.Context
import org.json.JSONObject
import unnamed.ConfigResult
import unnamed.ResultCallback4

/**
 * The business plug-in when the product has none: nothing is supported, queries answer false,
 * and components resolve to the app's own launcher.
 */
open class YYWBusinessEmptyService : IYYWBusinessService {

    override fun init(context: Context?) {
    }

    override fun getLabel(): String? = null

    override fun isSupported(): Boolean = false

    override fun isAvailable(): Boolean = false

    override fun isReady(): Boolean = false

    override fun refresh() {
    }

    override fun queryState(key: String?, callback: ResultCallback4<Boolean>) {
        callback.onResult(false)
    }

    override fun getUserToken(): String? = null

    override fun getAppKey(): String? = null

    override fun getChannel(): String? = null

    override fun getSecret(): String? = null

    override fun getRegion(): String? = null

    override fun isOpen(): Boolean = false

    override fun getStatusCode(): Int = 0

    override fun resolveComponent(context: Context?, type: Int): ComponentName {
        val ctx = context!!
        return ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!.component!!
    }

    override fun requestStatus(callback: ResultCallback4<Boolean>?) {
        callback?.onResult(false)
    }

    override fun loadConfig(callback: ResultCallback4<ConfigResult>?) {
    }

    override fun clearCache() {
    }

    override fun reportData(data: JSONObject?, callback: ResultCallback4<Boolean>?) {
        callback?.onResult(false)
    }

    override fun onExit() {
    }

    override fun fetchUserId(callback: ResultCallback4<String>?) {
    }

    override fun openMainPage(): Boolean = false
}
