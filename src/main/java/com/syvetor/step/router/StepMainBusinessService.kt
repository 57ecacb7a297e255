/*
 * Implements the step app's main business service, which ARouter registers under a route path so
 * other modules can look it up. Its main job is building the home fragment: when ads are allowed
 * the URL comes from the AdConfig2 passed in (or from a debug-entered address), and otherwise it
 * comes from the settings preferences. In both cases the URL is resolved through ARouter, and the
 * fragment is handed back through FragmentCallback. The service also copies server user-group JSON
 * into UserGroupTestManager, wraps permission checks so a cache key sits on HotAlivePageStack
 * between onPrepare and the grant or deny result, and posts a sticky EventBus event for refreshes.
 * Most other members delegate to a private EmptyMainBusinessService or return fixed values.
 */
package com.syvetor.step.router

import unnamed.SplashListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.EmptyMainBusinessService
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.debugtool.model.DebugModel
import com.syvetor.step.consts.debug.InformationEdit
import com.syvetor.step.permission.MustCheckPermissionActivity
import com.syvetor.step.utils.UserGroupTestManager
import com.syvetor.step.web.StepWebInterface

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import unnamed.JsonListener
import unnamed.AdCacheKey
import unnamed.AppCacheStore
import unnamed.AppSupportUtils
import unnamed.FeatureFlags
import unnamed.FullScreenUtils
import unnamed.HotAlivePageStack
import unnamed.MainListener
import unnamed.NoopJsonListener
import unnamed.PreferenceStore2
import unnamed.ResultCallback10
import unnamed.ResultData
import unnamed.SupportHandle
import unnamed.StringCrypt
import unnamed.AdConfig2
import unnamed.EmptyPlaceholder
import unnamed.UserConfigManager

/**
 * ARouter resolves this path to this class, so callers get the service through the router rather
 * than constructing it.
 */
@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {
    /**
     * Set to false whenever an activity pauses.
     */
    private var resumed: Boolean = false
    /**
     * A single default implementation held for the life of this service, so listeners and flags
     * given to it through the setters stay on the same object that the delegated queries later
     * use.
     */
    private val emptyService: EmptyMainBusinessService = EmptyMainBusinessService()

    /**
     * Created lazily by getRefreshCallback and then reused, so repeated calls return the same
     * instance while ads are disallowed.
     */
    private var eventObserver: ResultCallback10<Boolean>? = null

    /**
     * Adapts a nullable ResultData to the permission activity's callback; when callback is null,
     * only the HotAlivePageStack push and remove still happen.
     */
    class PermissionGrantCallback(private val callback: ResultData?) : MustCheckPermissionActivity.PermissionCallback {
        override fun onPrepare() {
            // The key is built from a BInfo whose token is a decoded constant; the grant and deny
            // handlers build a key the same way so they can remove what this pushes.
            val bInfo = AdCacheKey.BInfo()
            bInfo.token = StringCrypt.decode(byteArrayOf(), byteArrayOf())
            HotAlivePageStack.getInstance().push(AdCacheKey.createFromBInfo(bInfo))
        }

        override fun onGranted4() {
            // The caller is notified first, and the stack entry is removed afterwards.
            callback?.onGranted()

            val bInfo = AdCacheKey.BInfo()
            bInfo.token = StringCrypt.decode(byteArrayOf(), byteArrayOf())
            HotAlivePageStack.getInstance().remove(AdCacheKey.createFromBInfo(bInfo))
        }

        override fun onDenied4() {
            // The deny path mirrors the grant path: notify, then remove the same kind of key, so
            // the entry leaves the stack whichever way the check ends.
            callback?.onDenied()

            val bInfo = AdCacheKey.BInfo()
            bInfo.token = StringCrypt.decode(byteArrayOf(), byteArrayOf())
            HotAlivePageStack.getInstance().remove(AdCacheKey.createFromBInfo(bInfo))
        }
    }

    /**
     * Ignores the result value, so any result, including null or false, posts the event.
     */
    class EventCallback : ResultCallback10<Boolean>() {
        override fun onResult(data: Boolean?) {
            // A sticky post means a subscriber that registers later still receives the last posted
            // EmptyPlaceholder.
            EventBus.getDefault().postSticky(EmptyPlaceholder())
        }
    }

    /**
     * A null data does nothing. Each field is taken from a nested settings object with optString
     * and a default of "", so a key absent from the payload overwrites the manager's previous
     * value with an empty string. For example, if the nested object holds only one key, that field
     * gets its value and the other twenty-five become "".
     */
    override fun parseUserGroupConfig(data: JSONObject?) {
        data?.let {
            val settingsJson = data.optJSONObject(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
            // If the nested settings object is missing, no field in UserGroupTestManager is
            // touched and all keep their earlier values.
            settingsJson?.run{
                UserGroupTestManager.getInstance().flavorId = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().tracking = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().stickFound = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().limitAdStickFound = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().standardVersion = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().pointDayShowStatus = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().rewardVideoAdPriceInfo = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().oneDayFirst = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().filterOutTrackingInfo = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().switchAds = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().handLoca = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().lotteryTrackingInfo = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().smearTown = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().duanHandEntered = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().channelReview = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().twpUser = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().incomeCivilTest = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().tencentAdData = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().duAdHands = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().timeType = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().duRake = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().duDeviceKey = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().bindHands = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().predictTime = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().dollhouseWares = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                UserGroupTestManager.getInstance().dollhouseBriefcase = optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), "")
                // A second object nested inside the first. If it is absent, the seventeen fields
                // below keep their previous values; if it is present, org.json's optString(name)
                // gives "" for each missing key.
                val settingsJson2 = optJSONObject(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                settingsJson2?.let {
                    UserGroupTestManager.getInstance().pickedWares = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().shootTest = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().pickedDurationTest = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().boardRuleNumber = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().signBusinessTrackingInfo = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().duBuildAppSupportList = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().frequencyTest = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().amGetTest = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().frequencyList = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().startHandTest = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().jIdList = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().needDuHandImitatePattern = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().dashingTest = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().amGetUnSpent = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().showDrServiceFlow = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().signBusinessInfoJWebStoreEnable = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                    UserGroupTestManager.getInstance().searchWares = settingsJson2.optString(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                }
            }

        }
    }

    override fun init(context: Context?) {
    }

    override fun preload() {
    }

    override fun canShowGuide(): Boolean {
        return emptyService.canShowGuide()
    }

    override fun setMainListener(handle: MainListener?) {
        emptyService.setMainListener(handle)
    }

    /**
     * Picks the fragment source from the ads flag. With ads allowed and a null info, handle is
     * never called. With ads disallowed, info is ignored and the URL comes from preferences
     * instead.
     */
    override fun loadMainFragment(
        activity: Activity?,
        info: AdConfig2?,
        handle: IMainBusinessService.FragmentCallback?,
    ) {
        val enableAds = UserConfigManager.getInstance().isAdsAllowed
        if (enableAds) {
            info?.let {
                var url = info.gamePageUrl

                //调试环境下可替换为手动输入的地址
                if (FeatureFlags.getSkipAds()) {
                    // The manual address is used only when it is non-empty and starts with the
                    // expected prefix. It is also written back into info.gamePageUrl, so anything
                    // that reads this config later sees the replaced URL.
                    val inputUrl = InformationEdit.getWebUrl()
                    if (inputUrl.isNotEmpty()) {
                        if (inputUrl.startsWith(StringCrypt.decode(byteArrayOf(), byteArrayOf()))) {
                            url = inputUrl
                            info.gamePageUrl = url
                        }
                    }
                }

                // A URL with the prefix is opened through a fixed route, with the URL passed as a
                // string extra and a false boolean extra. Any other URL is parsed as an ARouter
                // URI itself. The as cast requires the route to resolve to a LayoutBaseFragment.
                val fragment: LayoutBaseFragment = if (url.startsWith(
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    ARouter.getInstance().build(StringCrypt.decode(byteArrayOf(), byteArrayOf())).withString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), url)
                        .withBoolean(StringCrypt.decode(byteArrayOf(), byteArrayOf()), false).navigation() as LayoutBaseFragment
                } else {
                    ARouter.getInstance().build(Uri.parse(url)).navigation() as LayoutBaseFragment
                }
                // handle may be null, in which case the fragment is built and then dropped.
                handle?.onFragmentLoaded(fragment)
            }
        } else {
            loadFragment(handle)
        }

    }

    /**
     * The fallback used when ads are disallowed. If the stored URL is missing, it returns early
     * and handle is never called, so the caller gets no fragment.
     */
    private fun loadFragment(handle: IMainBusinessService.FragmentCallback?) {
        val setting = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication())

        val url = setting.getStringValue(StringCrypt.decode(byteArrayOf(), byteArrayOf()), null) ?: return

        val fragment: LayoutBaseFragment
        // Same prefix split as in loadMainFragment, except that both branches here also pass
        // StepWebInterface's canonical class name as a string extra, and only the prefixed branch
        // adds the false boolean extra.
        if (url.startsWith(StringCrypt.decode(byteArrayOf(), byteArrayOf()))) {
            fragment = ARouter.getInstance().build(
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
            ).withString(StringCrypt.decode(byteArrayOf(), byteArrayOf()), url)
                .withString(
                    StringCrypt.decode(byteArrayOf(), byteArrayOf()),
                    StepWebInterface::class.java.canonicalName
                )
                .withBoolean(StringCrypt.decode(byteArrayOf(), byteArrayOf()), false)
                .navigation() as LayoutBaseFragment
        } else {
            fragment = ARouter.getInstance().build(
                Uri.parse(url)
            )
                .withString(
                    StringCrypt.decode(byteArrayOf(), byteArrayOf()),
                    StepWebInterface::class.java.canonicalName
                )
                .navigation() as LayoutBaseFragment
        }
        handle?.onFragmentLoaded(fragment)
    }

    /**
     * prepare runs on the caller's ResultData before the permission check starts. The wrapper then
     * reports the outcome through onGranted or onDenied.
     */
    override fun checkPermission(handle: ResultData?) {
        handle?.prepare()
        MustCheckPermissionActivity.checkPermission(PermissionGrantCallback(handle))
    }

    override fun handlePushData(data: JSONObject?) {

    }

    override fun handleAttributionData(data: JSONObject?) {
    }

    /**
     * Fixed answers, not read from any config: info is always enabled and audit mode is always
     * off.
     */
    override fun isInfoEnabled(): Boolean {
        return true
    }

    override fun getSupportHandle(): SupportHandle? {
        return null
    }

    override fun isAuditMode(): Boolean {
        return false
    }

    override fun canShowPopup(): Boolean {
        // Popup permission is decided entirely by the default implementation.
        return emptyService.canShowPopup()
    }

    override fun getDebugModel(): DebugModel {
        // Returns the debug model that InformationEdit builds.
        val model = InformationEdit.buildDebugModel()
        return model
    }

    /**
     * Makes the status bar visible first, then transparent, so content draws behind a bar that
     * still shows; enterFullScreen instead hides the bar.
     */
    override fun showTransparentStatusBar(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    /**
     * Only the paused flag changes here; the activity argument is unused.
     */
    override fun onActivityPaused(p0: Activity?) {
        resumed = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onActivityResumed(activity: Activity) {
        // The parent's resume handling runs first.
        super.onActivityResumed(activity)

        StringCrypt.decode(byteArrayOf(), byteArrayOf())
        StringCrypt.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onActivityStopped(activity: Activity) {
        // The parent's stop handling runs first.
        super.onActivityStopped(activity)

        StringCrypt.decode(byteArrayOf(), byteArrayOf())
        StringCrypt.decode(byteArrayOf(), byteArrayOf())
    }

    override fun getEnvId(): String? {
        return emptyService.getEnvId()
    }

    /**
     * Always returns an empty string rather than an identifier.
     */
    override fun getUuid(): String {
        return ""
    }

    /**
     * The recommend feature is off: no recommend fragment is reported, getRecommendFragment
     * returns null for any config, and isRecommendEnabled is false.
     */
    override fun hasRecommendFragment(): Boolean {
        return false
    }

    override fun getRecommendFragment(
        cfg: AdConfig2?
    ): LayoutBaseFragment? {
        return null
    }

    override fun isRecommendEnabled(): Boolean {
        return false
    }

    override fun triggerPending() {
        emptyService.triggerPending()
    }

    override fun onMainPageShown() {

    }

    override fun runWithCallbacks(
        activity: Activity?,
        success: Runnable?,
        fail: Runnable?,
    ) {
        // Whether success or fail runs, and when, is left to the default implementation.
        emptyService.runWithCallbacks(activity, success, fail)
    }

    override fun onNewIntent(activity: Activity?, intent : Intent?) {
    }

    /**
     * The ad-free and new-user checks always report false.
     */
    override fun isAdFree(): Boolean {
        return  false
    }

    override fun isNewUser(): Boolean {
        return false
    }

    /**
     * Returns null when ads are allowed, so callers get no refresh callback in that mode.
     * Otherwise it returns the shared EventCallback, whose result posts the same sticky event as
     * postRefreshEvent.
     */
    override fun getRefreshCallback(): ResultCallback10<Boolean>? {
        if (UserConfigManager.getInstance().isAdsAllowed) return null
        if(eventObserver == null){
            eventObserver = EventCallback()
        }
        return eventObserver
    }

    /**
     * A null answer for both info-home questions leaves the choice to the caller.
     */
    override fun isInfoDefaultHome(): Boolean? {
        return null
    }

    override fun isInfoScrollToHome(): Boolean? {
        return null
    }

    override fun handleExtraConfig(data: JSONObject?) {
    }

    override fun isDebugMode(): Boolean {
        return false
    }

    /**
     * Runs the runnable at once on the calling thread; the activity is not used to post or
     * schedule it.
     */
    override fun runOnActivity(activity: Activity, runnable: Runnable) {
        runnable.run()
    }

    override fun onBackPressed(activity: Activity): Boolean {
        // Back-press handling, and whether the press was consumed, come from the default
        // implementation.
        return emptyService.onBackPressed(activity)
    }

    override fun getActionHandle(): JsonListener? {
        // Returns the shared no-op JSON listener, never null.
        return NoopJsonListener.getInstance()
    }

    /**
     * Never intercepts, so every route tag passes through.
     */
    override fun interceptRoute(tag: String?): Boolean {
        return false
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun postRefreshEvent(activity: Activity?) {
        // Posts the same sticky event as EventCallback; the activity argument is unused.
        EventBus.getDefault().postSticky(EmptyPlaceholder())
    }

    override fun isLocalHomeMode(): Boolean {
        // Fixed answers: local home mode and the step feature are always on.
        return true
    }

    override fun isStepEnabled(): Boolean {
        return true
    }

    override fun onAppOpen(activity: Activity?) {
        // Records the app open without using the activity.
        AppCacheStore.recordAppOpen()
    }

    override fun getLaunchPage(): String? {
        return emptyService.getLaunchPage()
    }

    override fun enterFullScreen(activity: Activity) {
        // Enables full screen first, then hides the status bar.
        FullScreenUtils.enableFullScreen(activity)
        BarUtils.setStatusBarVisibility(activity, false)
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
    }

    override fun getTabName(): String? {
        // Tab and page names come from the default implementation.
        return emptyService.getTabName()
    }

    override fun getPageName(): String? {
        return emptyService.getPageName()
    }

    override fun setShowPopupWindow(showPopupWindow: Boolean) {
        // Passed straight to the default implementation, which canPopup and the other delegated
        // queries also read from.
        emptyService.setShowPopupWindow(showPopupWindow)
    }

    // ---- routing from the ball/widget/notification (s4feat2)
    override fun isSplashEnabled(): Boolean = emptyService.isSplashEnabled()

    /**
     * The splash readiness check, the listener, and the show and load calls all go to the same
     * default instance, so a listener set here is held where showSplash and loadSplash run.
     */
    override fun isSplashReady(): Boolean = emptyService.isSplashReady()

    override fun setSplashListener(listener: SplashListener?) {
        emptyService.setSplashListener(listener)
    }

    override fun showSplash(listener: SplashListener?) {
        emptyService.showSplash(listener)
    }

    override fun loadSplash(listener: SplashListener) {
        emptyService.loadSplash(listener)
    }

    override fun openPage(path: String?) {
        // The path, which may be null, is passed unchanged to the default implementation.
        emptyService.openPage(path)
    }
}
