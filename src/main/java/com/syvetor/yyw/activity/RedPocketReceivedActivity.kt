package com.syvetor.yyw.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.syvetor.basis.base.activity.BaseTransparentActivity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.web.view.BaseWebView
import com.syvetor.yyw.R
import com.syvetor.yyw.utils.CustomSplashPositionUtil

import java.util.HashSet

import kotlin.jvm.JvmField

import org.json.JSONException
import org.json.JSONObject

import unnamed.AdListener3
import unnamed.AdController
import unnamed.WallpaperWidgetSwitches as AdManager
import unnamed.AdRequestBuilder
import unnamed.ActivityManagerHook
import unnamed.ActivityPopReporter
import unnamed.AppConfigManager2
import unnamed.AppOpenTracker
import unnamed.AppStateManager
import unnamed.FullScreenUtils
import unnamed.ProgressListener
import unnamed.ResultCallback10
import unnamed.RunnableDispatcher
import unnamed.StringCrypt
import unnamed.WebCallbackAdapter
import unnamed.WebHostConfig
import unnamed.WebViewHelper

@Route(path = "/gz_yyw/wallpaper/RedPocketReceivedActivity")
class RedPocketReceivedActivity : BaseTransparentActivity() {

    private val quanWebView: com.syvetor.yyw.web.YYWQuanWebView by lazy {
        findViewById<com.syvetor.yyw.web.YYWQuanWebView>(R.id.quan_web_view)
    }

    @Autowired(name = "from")
    @JvmField
    var from: String = ""

    private var takeOverBackPressed = false
    private var mIsFinishCurPageOnClose = true

    private var completionHandlerWeakSet = HashSet<ProgressListener>()

    private val sdkContainer: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.sdk_container)
    }

    private val sdkContainer2: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.sdk_container_2)
    }

    private val redPocketRoot: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.red_pocket_root)
    }

    private val loadingLottieView: LottieAnimationView by lazy {
        findViewById<LottieAnimationView>(R.id.loading_lottie_view)
    }

    private var mYYWA: AdController? = null
    private var mYYWA2: AdController? = null
    private var YYWA2Loaded = false
    private var YYWA2LoadedFailed = false
    private var mYYWAIsShowing = false
    private var mYYWA2IsShowing = false
    private var a1SplashScreenInVisible = false
    private var loadingA = false

    private fun checkCompletionHandler() {
        StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + completionHandlerWeakSet
        if (completionHandlerWeakSet.isNotEmpty()) {
            val json = JSONObject()
            try {
                json.put(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()), true)
            } catch (e: JSONException) {
            }
            completionHandlerWeakSet.forEach {
                it?.complete(json.toString())
            }
            completionHandlerWeakSet.clear()
        }
    }

    override fun initBeforeContentView() {
        super.initBeforeContentView()
        AppOpenTracker.getInstance().trackOpenEntry(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        FullScreenUtils.enableFullScreen(this)
    }

    override fun initView() {
        quanWebView.apply {
            activity = this@RedPocketReceivedActivity
            enablePullToRefresh(false)
            setWebCallback(null, object : WebCallbackAdapter() {
                override fun requestAd(url: String, needToClosePage: Boolean, callback: com.syvetor.yyw.web.YYWWebInterface.SplashAdCallback?) {
                    mIsFinishCurPageOnClose = needToClosePage
                    if (url.isNotEmpty()) {
                        loadA2(url, callback)
                    }
                }

                override fun registerCompletionHandler(handler: ProgressListener?) {
                    StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                    StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                    if (handler == null) {
                        return
                    }
                    if (a1SplashScreenInVisible) {
                        val json = JSONObject()
                        try {
                            json.put(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()), true)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                        StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + json
                        handler.complete(json.toString())
                        return
                    }
                    StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                    StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                    completionHandlerWeakSet.add(handler)
                }

                override fun enableOnBackPressed(enable: Boolean) {
                    takeOverBackPressed = enable
                    StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                    StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                }
            })
            setTitleBarVisible(false)
            setBackgroundTransparent(true)
        }

        if (DESK_TOP == from) {
            ActivityPopReporter.reportPopCode3(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
            AppConfigManager2.getInstance().checkVivoPullUpFreq(object : ResultCallback10<Boolean>() {
                override fun onResult(t: Boolean?) {
                    if (t == true) {
                        AdManager.getInstance().updateStatus(2)
                    }
                }
            })
        } else if (SHORTCUT == from) {
            ActivityPopReporter.reportPopCode3(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        } else if (LOCK_SCREEN == from) {
            ActivityPopReporter.reportPopCode3(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        }

        val linkUrl = CustomSplashPositionUtil.getInstance().linkUrl
        val adDisabled = AppStateManager.getInstance().isAdDisabled()
        if (!TextUtils.isEmpty(linkUrl) && !adDisabled) {
            loadA1(linkUrl)
            val titleText = CustomSplashPositionUtil.getInstance().titleText
            if (!TextUtils.isEmpty(titleText)) {
                loadA1D(titleText)
            }
        } else {
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            a1SplashScreenInVisible = true
            loadWebUrl()
            checkCompletionHandler()
            hideRedPocketLoading()
            sensorTrack()
        }

        ActivityManagerHook.install()
    }

    private fun loadWebUrl() {
        ComponentManager.getInstance().getWebProvider().fetchWebUrl(object : ResultCallback10<String>() {
            override fun onResult(t: String?) {
                val url = if (TextUtils.isEmpty(t)) {
                    WebHostConfig.getDefaultUrl() + StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + from
                } else {
                    t + StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + from
                }
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + url
                quanWebView.loadUrl(url, true)
            }
        })
    }

    private fun loadA1(positionID: String) {
        loadingA = true
        val options = AdRequestBuilder().apply {
            setStrategyId(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
            sdkContainer.visibility = View.VISIBLE
            setAdContainer(sdkContainer)
            setPositionId(positionID)
            setActivity(this@RedPocketReceivedActivity)
        }

        mYYWA = AdController(options).apply {
            setAdListener(A1LoadListener(positionID, this@RedPocketReceivedActivity))
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + positionID
            loadWithTimeout(ComponentManager.getInstance().getAdProvider().getLoadTimeout())
        }

        showRedPocketLoading()
    }

    private class A1LoadListener(private val position: String,
                                 private val activity: RedPocketReceivedActivity) : AdListener3() {
        override fun onAdFailed(errMsg: String) {
            super.onAdFailed(errMsg)
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + position
            activity.a1SplashScreenInVisible = true
            activity.hideRedPocketLoading()
            activity.checkCompletionHandler()
            activity.loadWebUrl()
            activity.sensorTrack()
            activity.loadingA = false
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + position
            activity.hideRedPocketLoading()
            activity.showA1()
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + position
            activity.loadWebUrl()
            activity.loadingA = false
        }
    }

    private fun loadA1D(position: String) {
        val options = AdRequestBuilder().apply {
            setStrategyId(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
            setAdContainer(sdkContainer)
            setPositionId(position)
            setActivity(this@RedPocketReceivedActivity)
        }

        AdController.preLoad(options, 0)
    }

    private fun hideRedPocketLoading() {
        loadingLottieView.cancelAnimation()
        redPocketRoot.visibility = View.GONE
    }

    private fun showRedPocketLoading() {
        redPocketRoot.visibility = View.VISIBLE
        loadingLottieView.playAnimation()

        if (DESK_TOP == from) {
            ActivityPopReporter.reportPopCode4(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        } else if (SHORTCUT == from) {
            ActivityPopReporter.reportPopCode4(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        } else if (LOCK_SCREEN == from) {
            ActivityPopReporter.reportPopCode4(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun showA1() {
        launchAdPage = true
        RunnableDispatcher.getInstance().addTask {
            launchAdPage = false
        }
        ARouter.getInstance()
                .build(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
                .withTransition(0, 0)
                .withBoolean(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()), true)
                .navigation(this, AD_REQUEST_CODE)
    }

    private fun loadA2(positionId: String, callback: com.syvetor.yyw.web.YYWWebInterface.SplashAdCallback?) {

        val options = AdRequestBuilder().apply {
            setStrategyId(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
            sdkContainer2.visibility = View.VISIBLE
            setAdContainer(sdkContainer2)
            setPositionId(positionId)
            setActivity(this@RedPocketReceivedActivity)
        }

        mYYWA2 = AdController(options).apply {
            setAdListener(A2LoadListener(callback, options, this@RedPocketReceivedActivity))
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + positionId
            callback?.setAInfo(getAdInfo())
            loadWithTimeout(ComponentManager.getInstance().getAdProvider().getLoadTimeout())
        }
        this@RedPocketReceivedActivity.showLoadingDialog()
    }

    private class A2LoadListener(private val callback: com.syvetor.yyw.web.YYWWebInterface.SplashAdCallback?,
                                 private val requestBuilder: AdRequestBuilder,
                                 private val activity: RedPocketReceivedActivity) : AdListener3() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            callback?.onAdLoaded()
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + requestBuilder.getPositionId()
            activity.YYWA2Loaded = true
            activity.showA2()
            activity.hideLoadingDialog()
            if (activity.mIsFinishCurPageOnClose) {
                activity.finish()
            }
        }

        override fun onAdFailed(errMsg: String) {
            super.onAdFailed(errMsg)
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + requestBuilder.getPositionId()
            activity.hideLoadingDialog()
            callback?.onAdFailed(errMsg)
            activity.YYWA2LoadedFailed = true
            if (activity.mIsFinishCurPageOnClose) {
                activity.finish()
            }
        }
    }


    private fun showA2() {
        AppOpenTracker.getInstance().updateSplashPosition()
        launchAdPage = true
        RunnableDispatcher.getInstance().addTask {
            launchAdPage = false
        }
        ARouter.getInstance()
                .build(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()), true).withTransition(0, 0)
                .navigation(this)
    }

    override fun layoutResID(): Int {
        return R.layout.hh_yyw_activity_red_pocket_received
    }

    override fun activityBackgroundColor(): Int {
        return R.color.transparent
    }

    override fun backgroundColor(): Int {
        return R.color.transparent
    }

    override fun onBackPressed() {
        if (loadingA) {
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            return
        }
        if (takeOverBackPressed) {
            (quanWebView.getWebView() as? BaseWebView)?.run {
                mIsFinishCurPageOnClose = true
                WebViewHelper.evaluateJs(this, StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (quanWebView.getWebView() != null) {
            WebViewHelper.destroyWebView(quanWebView.getWebView())
        }
    }

    override fun onStop() {
        super.onStop()
        if (ActivityUtils.getTopActivity() == this) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && AD_REQUEST_CODE == requestCode) {
            a1SplashScreenInVisible = true
            sdkContainer.removeAllViews()
            sdkContainer.visibility = View.GONE
            checkCompletionHandler()
            sensorTrack()
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        }
    }

    private fun sensorTrack() {
        if (DESK_TOP == from) {
            ActivityPopReporter.reportPopCode5(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        } else if (SHORTCUT == from) {
            ActivityPopReporter.reportPopCode5(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        } else if (LOCK_SCREEN == from) {
            ActivityPopReporter.reportPopCode5(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        }
    }

    companion object {
        // True while an ad page launched from here is being opened
        var launchAdPage = false
        val LOCK_SCREEN: String = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        val DESK_TOP: String = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        val SHORTCUT: String = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        val AD_REQUEST_CODE = 22

        /** This page as the red-pocket card on the wallpaper opens it */
        fun createIntent(): Intent = Intent(Utils.getApp(), RedPocketReceivedActivity::class.java)
            .putExtra("from", DESK_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
