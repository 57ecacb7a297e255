/*
 * Exposes an ARouter-registered implementation of IYYWBusinessService that passes most calls
 * straight to a YYWBusinessEmptyService instance and returns its results unchanged. The credential
 * and identity getters return null, and init and onExit do nothing. Two methods have their own
 * logic: fetchUserId hands WallpaperConfig.id to the callback, and openMainPage stores a small
 * JSON push payload in PushMessageStore before it starts an ARouter navigation.
 */
package com.syvetor.step.yyw

import android.content.ComponentName
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService
import com.syvetor.basis.componentprovider.yyw.YYWBusinessEmptyService
import org.json.JSONException
import org.json.JSONObject
import unnamed.ConfigResult
import unnamed.PushMessageStore
import unnamed.ResultCallback4
import unnamed.StringCrypt
import unnamed.WallpaperConfig

/**
 * ARouter finds and creates this service by this path, so the path string must match what callers
 * build.
 */
@Route(path = "/yyw_business/service/main")
class CDYYWBusinessService : IYYWBusinessService {

    //不同产品需要的接口实现情况不一样，这里使用空实现做参考，具体的根据产品的需要实现
    private val emptyService = YYWBusinessEmptyService()

    override fun init(context: Context?) {
    }

    override fun getLabel(): String? {
        return null
    }
    override fun isSupported(): Boolean {
        return emptyService.isSupported()
    }


    override fun isAvailable(): Boolean {
        return emptyService.isAvailable()
    }

    override fun isReady(): Boolean {
        return emptyService.isReady()
    }

    override fun refresh() {
        emptyService.refresh()
    }

    override fun queryState(key: String?, callback: ResultCallback4<Boolean>) {
        emptyService?.queryState(key, callback)
    }

    /**
     * Each credential getter from here to getRegion returns null, so callers must handle a missing
     * value.
     */
    override fun getUserToken(): String? {
        return null
    }

    override fun getAppKey(): String? {
        return null
    }

    override fun getChannel(): String? {
        return null
    }

    override fun getSecret(): String? {
        return null
    }

    override fun getRegion(): String? {
        return null
    }

    override fun isOpen() = emptyService.isOpen()

    override fun getStatusCode() = emptyService.getStatusCode()

    /**
     * The ComponentName comes from the empty service and is non-null by the declared return type.
     */
    override fun resolveComponent(context: Context?, type: Int): ComponentName {
        return emptyService.resolveComponent(context, type)
    }

    override fun requestStatus(callback: ResultCallback4<Boolean>?) {
        emptyService.requestStatus(callback)
    }

    override fun loadConfig(callback: ResultCallback4<ConfigResult>?) {
        emptyService.loadConfig(callback)
    }

    override fun clearCache() {
        emptyService.clearCache()
    }

    override fun reportData(data: JSONObject?, callback: ResultCallback4<Boolean>?) {
        emptyService.reportData(data, callback)
    }

    override fun onExit() {
    }

    override fun fetchUserId(callback: ResultCallback4<String>?) {
        // If callback is null nothing happens; otherwise it receives WallpaperConfig.id as it is
        // at this moment.
        callback?.onResult(WallpaperConfig.id)
    }

    /**
     * 进入主功能
     */
    override fun openMainPage():Boolean {
        // The payload holds a single decrypted key–value pair and is written to PushMessageStore
        // before navigation is started.
        val pushParamJson = JSONObject()
        try {
            pushParamJson.put(
                StringCrypt.decrypt(byteArrayOf(),byteArrayOf()),
                StringCrypt.decrypt(byteArrayOf(),byteArrayOf())
            )
        } catch (e: JSONException) {
            // If put throws, the error is only printed and the object, possibly still empty, is
            // stored anyway.
            e.printStackTrace()
        }
        PushMessageStore.getInstance().setPushInfo(pushParamJson.toString())
        // 向应用内跳转需要用到的代码
        ARouter.getInstance().build(
            StringCrypt.decrypt(byteArrayOf(),byteArrayOf()),
        ).navigation()
        // Returns true whatever the outcome of the JSON step.
        return true
    }
}
