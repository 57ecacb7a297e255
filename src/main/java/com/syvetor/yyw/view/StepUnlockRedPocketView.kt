/*
 * Shows a red-packet screen that starts an ad load as soon as it is built. It closes only once the
 * user has tapped open and the ad has either loaded or failed, in whichever order those happen.
 * The tap handler and both ad callbacks share clicked, ready, finished and pendingAction under one
 * lock. A tap that comes first hides the open button and plays a loading animation, while an ad
 * result that comes first stores a dismiss for the later tap to run. dismiss stops the animation
 * and calls closeListener, which the close button also calls directly.
 */
package com.syvetor.yyw.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.yyw.R
import com.syvetor.yyw.utils.YYWUserGroupTestManager

import unnamed.ActivityPopReporter
import unnamed.AdListener3
import unnamed.AdController
import unnamed.AdRequestBuilder
import unnamed.AppOpenTracker
import unnamed.ImageLoader3
import unnamed.StringCrypt

class StepUnlockRedPocketView : FrameLayout {

    companion object {
        private val tag = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
    }

    private var loadingView: LottieAnimationView? = null
    private var redPocketView: ImageView? = null
    private var openView: ImageView? = null
    private var closeView: ImageView? = null
    /**
     * clicked records a tap on open, ready means the ad loaded, and finished means it failed. The
     * tap and ad callbacks read and change these under lock.
     */
    private var clicked = false
    /**
     * Set by an ad result that arrives before the tap; it holds the dismiss that the later tap
     * runs.
     */
    private var pendingAction: Runnable? = null
    private var ready = false
    private var finished = false
    var closeListener: Runnable? = null

    private val lock = Object()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        FrameLayout.inflate(context, R.layout.hh_yyw_unlock_screen_view, this)
        loadingView = findViewById(R.id.loading_lottie_view)
        redPocketView = findViewById(R.id.red_pocket_iv)
        openView = findViewById(R.id.open_iv)
        openView?.setOnClickListener {
            // 点击开
            AppOpenTracker.getInstance()
                .trackOpenEntry(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
            ActivityPopReporter.reportPopCode2(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
            synchronized(lock) {
                clicked = true
                // No result yet: hide open so it cannot be tapped again, and show loading until
                // onAdLoaded or onAdFailed sees clicked and dismisses.
                if (!ready && !finished) {
                    openView?.apply {
                        visibility = View.GONE
                    }
                    loadAnimation()
                } else {
                    // A result already arrived, so this runs the stored dismiss at once.
                    pendingAction?.run()
                }
            }

        }
        closeView = findViewById(R.id.close_iv)
        closeView?.setOnClickListener {
            // 点击关闭
            closeListener?.run()
        }
        // -1 makes the Lottie animation loop until cancelLoading stops it.
        loadingView?.apply { repeatCount = -1 }
        YYWUserGroupTestManager.instance.apply {
            getParsedDefaultGroup().let {
                // An empty value keeps the image from the layout; otherwise the value is loaded
                // with the bundled drawable as the error fallback.
                if (it.isNotEmpty()) {
                    ImageLoader3.loadWithErrorResource(context, redPocketView, it, R.drawable.hh_yyw_unlock_screen_redpack)
                }
            }
            getParsedUserGroupAlt().let {
                if (it.isNotEmpty()) {
                    ImageLoader3.loadWithErrorResource(context, openView, it, R.drawable.hh_yyw_close_icon)
                }
            }
        }
        loadAd()
    }

    private fun loadAnimation() {
        YYWUserGroupTestManager.instance.getParsedUserGroup().let {
            if (it.isNotEmpty()) {
                loadingView?.apply {
                    ImageLoader3.loadLottie(this, it)
                }
            }
        }
    }

    private fun cancelLoading() {
        loadingView?.apply {
            cancelAnimation()
        }
    }

    private fun dismiss() {
        cancelLoading()
        closeListener?.run()
    }

    private fun loadAd() {
        val loader = AdController(AdRequestBuilder().apply {
            setScene(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
            setAdUnitId(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
            setContext(context)
        })
        loader.setAdListener(object : AdListener3() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                synchronized(lock) {
                    StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                    StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                    ready = true
                    // The tap came first and is waiting on the loading animation, so close now.
                    if (clicked) {
                        dismiss()
                    } else {
                        pendingAction = Runnable { dismiss() }

                    }

                }
            }

            override fun onAdFailed(err: String) {
                super.onAdFailed(err)
                synchronized(lock) {
                    StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                    StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                    finished = true
                    // A failure closes the screen the same way a load does, only marking finished
                    // instead of ready.
                    if (clicked) {
                        dismiss()
                    } else {
                        pendingAction = Runnable { dismiss() }
                    }
                }
            }

        })
        // Both flags start false before the load begins, so a tap before any callback takes the
        // loading path.
        finished = false
        ready = finished

        StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        loader.loadWithTimeout(ComponentManager.getInstance().getAdProvider().getLoadTimeout())
    }
}
