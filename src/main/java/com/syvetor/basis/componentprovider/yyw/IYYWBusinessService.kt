package com.syvetor.basis.componentprovider.yyw

import android.content.ComponentName
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject
import unnamed.ConfigResult
import unnamed.ResultCallback4

/**
 * The product's business plug-in for the red-pocket module (CDYYWBusinessService, route /yyw_business/service/main;
 * YYWBusinessEmptyService when no product supplies one).
 */
interface IYYWBusinessService : IProvider {
    fun getLabel(): String?
    fun isSupported(): Boolean
    fun isAvailable(): Boolean
    fun isReady(): Boolean
    fun refresh()
    fun queryState(key: String?, callback: ResultCallback4<Boolean>)
    fun getUserToken(): String?
    fun getAppKey(): String?
    fun getChannel(): String?
    fun getSecret(): String?
    fun getRegion(): String?
    fun isOpen(): Boolean
    fun getStatusCode(): Int
    fun resolveComponent(context: Context?, type: Int): ComponentName
    fun requestStatus(callback: ResultCallback4<Boolean>?)
    fun loadConfig(callback: ResultCallback4<ConfigResult>?)
    fun clearCache()
    fun reportData(data: JSONObject?, callback: ResultCallback4<Boolean>?)
    fun onExit()
    fun fetchUserId(callback: ResultCallback4<String>?)
    fun openMainPage(): Boolean
    /** signed in to the business plug-in: it holds a user token (Navigation sends a signed-out user to sign in) */
    fun isLoggedIn(): Boolean = !getUserToken().isNullOrEmpty()
}
