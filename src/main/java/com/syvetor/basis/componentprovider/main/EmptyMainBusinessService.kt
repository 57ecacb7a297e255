package com.syvetor.basis.componentprovider.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.debugtool.model.DebugModel
import org.json.JSONObject
import unnamed.JsonListener
import unnamed.AdConfig2
import unnamed.MainListener
import unnamed.ResultCallback10
import unnamed.ResultData
import unnamed.SplashListener
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SupportHandle

/**
 * The home-page business when the product has none: no fragment, no popups or guides, every
 * permission check passes straight through and actions run at once.
 */
open class EmptyMainBusinessService : IMainBusinessService {
    private var mainListener: MainListener? = null
    private var showPopupWindow: Boolean = false

    override fun init(context: Context?) {
    }

    override fun parseUserGroupConfig(data: JSONObject?) {
    }

    override fun preload() {
    }

    override fun canShowGuide(): Boolean = false

    override fun setMainListener(handle: MainListener?) {
        mainListener = handle
    }

    override fun loadMainFragment(activity: Activity?, info: AdConfig2?, handle: IMainBusinessService.FragmentCallback?) {
    }

    override fun checkPermission(handle: ResultData?) {
        handle?.onGranted()
    }

    override fun handlePushData(data: JSONObject?) {
    }

    override fun handleAttributionData(data: JSONObject?) {
    }

    override fun isInfoEnabled(): Boolean = false

    override fun getSupportHandle(): SupportHandle? = null

    override fun isAuditMode(): Boolean = false

    override fun canShowPopup(): Boolean = showPopupWindow

    override fun getDebugModel(): DebugModel = DebugModel.newDebugModel(null, "")

    override fun showTransparentStatusBar(activity: Activity) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun getEnvId(): String? = null

    override fun getUuid(): String = ""

    override fun hasRecommendFragment(): Boolean = false

    override fun getRecommendFragment(cfg: AdConfig2?): LayoutBaseFragment? = null

    override fun isRecommendEnabled(): Boolean = false

    override fun triggerPending() {
    }

    override fun onMainPageShown() {
    }

    override fun runWithCallbacks(activity: Activity?, success: Runnable?, fail: Runnable?) {
        success?.run()
    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {
    }

    override fun isAdFree(): Boolean = false

    override fun isNewUser(): Boolean = false

    override fun getRefreshCallback(): ResultCallback10<Boolean>? = null

    override fun isInfoDefaultHome(): Boolean? = null

    override fun isInfoScrollToHome(): Boolean? = null

    override fun handleExtraConfig(data: JSONObject?) {
    }

    override fun isDebugMode(): Boolean = false

    override fun runOnActivity(activity: Activity, runnable: Runnable) {
        runnable.run()
    }

    override fun onBackPressed(activity: Activity): Boolean = false

    override fun getActionHandle(): JsonListener? = null

    override fun interceptRoute(tag: String?): Boolean = false

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun postRefreshEvent(activity: Activity?) {
    }

    override fun isLocalHomeMode(): Boolean = false

    override fun isStepEnabled(): Boolean = false

    override fun onAppOpen(activity: Activity?) {
    }

    override fun getLaunchPage(): String? = null

    override fun enterFullScreen(activity: Activity) {
    }

    override fun getTabName(): String? = null

    override fun getPageName(): String? = null

    override fun setShowPopupWindow(showPopupWindow: Boolean) {
        this.showPopupWindow = showPopupWindow
    }

    // ---- routing from the ball/widget/notification (s4feat2): no product splash, so the listener goes on at once
    private var splashListener: SplashListener? = null

    override fun isSplashEnabled(): Boolean = false

    override fun isSplashReady(): Boolean = false

    override fun setSplashListener(listener: SplashListener?) {
        splashListener = listener
    }

    override fun showSplash(listener: SplashListener?) {
        (listener ?: splashListener)?.onSplashFinished()
    }

    override fun loadSplash(listener: SplashListener) {
        listener.onSplashFinished()
    }

    override fun openPage(path: String?) {
        if (!path.isNullOrEmpty()) {
            ARouter.getInstance().build(path).navigation()
        }
    }
}
