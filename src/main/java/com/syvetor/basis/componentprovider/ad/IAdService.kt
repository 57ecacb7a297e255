package com.syvetor.basis.componentprovider.ad

import android.app.Application
import unnamed.SceneAdParamsConfig

/**
 * The ad SDK as the app starts it: restricted mode until privacy is agreed, pre-init and init with the
 * app's parameters, and its version.
 */
interface IAdService {
    fun setRestrictedMode(application: Application, restricted: Boolean)
    fun preInit(application: Application, params: SceneAdParamsConfig)
    fun init(application: Application, params: SceneAdParamsConfig)
    fun init(application: Application, beta: Boolean)
    fun applyDebugValue(value: String)
    fun getSDKVersionCode(): Int
    fun getSdkVersionName(): String?
}
