package com.syvetor.basis.componentprovider.yyw

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject
import unnamed.AttributionResult
import unnamed.RemoteConfig
import unnamed.ResultCallback4
import unnamed.WebViewLifecycle

/**
 * The red-pocket / wallpaper module as the shell sees it (implemented by YYWService, route /yyw/service/main).
 */
interface IYYWService : IProvider {
    fun startServices()
    fun onRemoteConfigLoaded(config: RemoteConfig?)
    fun getTaskStateText(): String
    fun setTaskState(state: Int)
    fun isTaskFinished(): Boolean
    fun isTaskRunning(): Boolean
    fun resetTaskIfNeeded()
    fun getSdkVersionCode(): Int
    fun onDebugData(data: JSONObject?)
    fun checkWallPagerOnAppStart(activity: Activity, onFinish: Runnable)
    fun resetClock()
    fun isClockActive(): Boolean
    fun renewCounterState(data: JSONObject?)
    fun setContentAdStatus(ads: JSONObject?)
    fun startCounter(ads: JSONObject?)
    fun gotoUnzipAndNoNeedSplashActivity(param: JSONObject?)
    fun resetCounters()
    fun getCounterText(index: Int): String
    fun updateCounter(value: Int)
    fun onSessionCreated(token: String?)
    fun onActivityCreated(activity: Activity)
    fun updateWallpaperConfig(config: JSONObject?)
    fun onSplashFinished(activity: Activity?)
    fun addWidget(context: Context?, flag: Int, from: String?, loadAd: Boolean)
    fun resetOpenTracker()
    fun afterPrivacyAgreed(action: ((Boolean) -> Boolean)?)
    fun cancelPendingTask()
    fun scheduleAdTask()
    fun createWebInterface(): WebViewLifecycle
    fun loadConfig()
    fun checkWidgetEnabled(callback: ResultCallback4<Boolean>)
    fun refreshFloatWindow()
    fun setTaskEnabled(enabled: Boolean)
    fun isInPrivacyPage(): Boolean
    fun onMainActivityCreated(activity: Activity?)
    fun shortcutCallback(from: String, success: ResultCallback4<Boolean>?)
    fun getModuleName(): String
    fun onPrivacyAgreed()
    fun onAttributionResult(result: AttributionResult?)
    fun reportLaunch()
    fun requestConfig(callback: ResultCallback4<Boolean>?)
    fun onHomeShown(activity: Activity?)
    fun getPageName(): String
    fun isNotNeedSplashScreenA2(): Boolean
    fun getLinkUrl(): String
    fun getTitle(): String
    fun getImage(): String
    fun getPositionKey(): String
    fun onIconClick()
    fun onBannerShown()
    fun getModuleVersion(): Int
}
