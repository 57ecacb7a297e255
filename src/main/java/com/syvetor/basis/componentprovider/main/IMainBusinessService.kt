package com.syvetor.basis.componentprovider.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.debugtool.model.DebugModel
import org.json.JSONObject
import unnamed.JsonListener
import unnamed.AdConfig2
import unnamed.MainListener
import unnamed.ResultCallback10
import unnamed.ResultData
import unnamed.SplashListener
import unnamed.SupportHandle

/**
 * The home-page business of the product (StepMainBusinessService, route /main_business/service/main;
 * EmptyMainBusinessService when no product supplies one).
 */
interface IMainBusinessService : IProvider {

    /** Receives the home fragment once the service has chosen it. */
    interface FragmentCallback {
        fun onFragmentLoaded(fragment: LayoutBaseFragment)
    }

    fun parseUserGroupConfig(data: JSONObject?)
    fun preload()
    fun canShowGuide(): Boolean
    fun setMainListener(handle: MainListener?)
    fun loadMainFragment(activity: Activity?, info: AdConfig2?, handle: IMainBusinessService.FragmentCallback?)
    fun checkPermission(handle: ResultData?)
    fun handlePushData(data: JSONObject?)
    fun handleAttributionData(data: JSONObject?)
    fun isInfoEnabled(): Boolean
    fun getSupportHandle(): SupportHandle?
    fun isAuditMode(): Boolean
    fun canShowPopup(): Boolean
    fun getDebugModel(): DebugModel
    fun showTransparentStatusBar(activity: Activity)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun getEnvId(): String?
    fun getUuid(): String
    fun hasRecommendFragment(): Boolean
    fun getRecommendFragment(cfg: AdConfig2?): LayoutBaseFragment?
    fun isRecommendEnabled(): Boolean
    fun triggerPending()
    fun onMainPageShown()
    fun runWithCallbacks(activity: Activity?, success: Runnable?, fail: Runnable?)
    fun onNewIntent(activity: Activity?, intent: Intent?)
    fun isAdFree(): Boolean
    fun isNewUser(): Boolean
    fun getRefreshCallback(): ResultCallback10<Boolean>?
    fun isInfoDefaultHome(): Boolean?
    fun isInfoScrollToHome(): Boolean?
    fun handleExtraConfig(data: JSONObject?)
    fun isDebugMode(): Boolean
    fun runOnActivity(activity: Activity, runnable: Runnable)
    fun onBackPressed(activity: Activity): Boolean
    fun getActionHandle(): JsonListener?
    fun interceptRoute(tag: String?): Boolean
    fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun postRefreshEvent(activity: Activity?)
    fun isLocalHomeMode(): Boolean
    fun isStepEnabled(): Boolean
    fun onAppOpen(activity: Activity?)
    fun getLaunchPage(): String?
    fun enterFullScreen(activity: Activity)
    fun getTabName(): String?
    fun getPageName(): String?
    fun setShowPopupWindow(showPopupWindow: Boolean)

    // ---- routing from the ball/widget/notification (s4feat2): the splash shown before home, and page opening
    fun isSplashEnabled(): Boolean
    fun isSplashReady(): Boolean
    fun setSplashListener(listener: SplashListener?)
    fun showSplash(listener: SplashListener?)
    fun loadSplash(listener: SplashListener)
    fun openPage(path: String?)
}
