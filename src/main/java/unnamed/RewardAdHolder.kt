/*
 * Wraps one ad position around an AdManager and relays the manager's callbacks to the request's
 * listener, TaskManager and HotAlivePageStack. The init block builds the manager from the
 * AdRequestBuilder, with an AdState and an AdEventRelay that points back at this holder. loadAd
 * and showAd both go through TaskManager.loadPosition, whose callback checks ad-free status and
 * AdShowLimiter before touching the manager. The holder and relay share the shown, closed and
 * pendingClose flags. The reward and full video "showing" flags in TaskManager are switched by the
 * sourceType from buildAdInfo(), so they follow whatever the manager's loader and adInfo hold at
 * that moment.
 */
package unnamed

import android.app.Activity
import android.view.KeyEvent
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType

/**
 * 广告容器，负责广告再平台相关的处理
 */
class RewardAdHolder(ll: AdRequestBuilder) : AdHolder(ll) {

    /**
     * Created once in init and reused across show, close and destroy; its adLoader and adInfo may
     * be null, so every caller reaches them through safe calls.
     */
    private val adManager: AdManager
    /**
     * Guard for the relay's markShown: once true, the back-key path does not report onAdSkipped
     * again until resetState clears it.
     */
    private var shown = false
    /**
     * Guard for the relay's markClicked, limiting the back-key onAdClosed report to once per show
     * in the same way.
     */
    private var closed = false
    /**
     * True from onAdShown until onAdClosed, so the close handler removes the cache key from
     * HotAlivePageStack only when one was pushed.
     */
    private var pendingClose = false

    /**
     * Only a reward video flips the TaskManager flag; a null sourceType or any other type returns
     * without changing it.
     */
    private fun markRewardVideoShown() {
        val sourceType = buildAdInfo().sourceType
        val sourceType2 = sourceType
        if (sourceType2 == null || sourceType2 != AInfoAdSourceType.REWARD_VIDEO) return
        TaskManager.getInstance().setRewardVideoShowing(true)
    }

    private fun markRewardVideoHidden() {
        val sType = buildAdInfo().sourceType
        val sType2 = sType
        if (sType2 == null || sType2 != AInfoAdSourceType.REWARD_VIDEO) return
        TaskManager.getInstance().setRewardVideoShowing(false)
    }

    /**
     * Same pattern as the reward helpers, but keyed on FULL_VIDEO and TaskManager's full-video
     * flag.
     */
    private fun markFullVideoShown() {
        val sType = buildAdInfo().sourceType
        val sType2 = sType
        if (sType2 == null || sType2 != AInfoAdSourceType.FULL_VIDEO) return
        TaskManager.getInstance().setFullVideoShowing(true)
    }

    private fun markFullVideoHidden() {
        val sType = buildAdInfo().sourceType
        val sType2 = sType
        if (sType2 == null || sType2 != AInfoAdSourceType.FULL_VIDEO) return
        TaskManager.getInstance().setFullVideoShowing(false)
    }

    /**
     * Clears only the two once-only guards; pendingClose is left alone so a pending
     * HotAlivePageStack removal still happens in onAdClosed.
     */
    private fun resetState() {
        shown = false
        closed = false
    }

    init {
        val adInfo = AdEvent(ll.posId)
        val adState = AdState()
        // Container and renderer are both optional; without a listenerProvider no
        // BannerViewFactory is set on the state.
        ll.container?.let { adState.container = it }
        ll.listenerProvider?.let { lp ->
            adState.adData = BannerViewFactory { _, ctx, parent, _ ->
                NativeAdRenderer(ctx, parent, lp).getAdRenderer()
            }
        }
        // Anything thrown by setLocked is swallowed, so construction still goes on to build the
        // manager.
        try {
            adState.setLocked(ll.isLocked)
        } catch (_: Throwable) { }
        // The relay gets this holder so its callbacks can read and write the shared flags and call
        // buildAdInfo().
        adManager = AdManager(
            ll.context,
            adInfo,
            adState,
            AdEventRelay(ll, this)
        )
    }

    /**
     * The block runs when TaskManager calls back for this position id, and hands the holder to the
     * companion checks.
     */
    override fun loadAd() {
        TaskManager.getInstance().loadPosition(adData.posId) {
            showFullAdOrFallback(this)
        }
    }

    override fun showAd() {
        TaskManager.getInstance().loadPosition(adData.posId) {
            showRewardAdOrFallback(this)
        }
    }

    override fun onAdPause() {
        adManager.adLoader?.pauseAd()
    }

    override fun onAdResume() {
        adManager.adLoader?.resumeAd()
    }

    override fun onAdStop() {
        adManager.adLoader?.stopLoad()
    }

    /**
     * The video flags are cleared and the guards reset before adManager.destroy(), because the
     * markers read buildAdInfo(), which reads adManager.
     */
    override fun onAdDestroy(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adData.posId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        markRewardVideoHidden()
        markFullVideoHidden()
        resetState()
        adManager.destroy()
    }

    /**
     * Builds a fresh AdState from the passed request rather than the constructor's, so each show
     * can use its own container, renderer and lock setting.
     */
    override fun onAdShow(act: Activity?, ad: AdRequestBuilder) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adData.posId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        markRewardVideoHidden()
        markFullVideoHidden()
        val adState = AdState()
        ad.container?.let { adState.container = it }
        ad.listenerProvider?.let { lp ->
            adState.adData = BannerViewFactory { _, ctx, parent, _ ->
                NativeAdRenderer(ctx, parent, lp).getAdRenderer()
            }
        }
        try {
            adState.setLocked(ad.isLocked)
        } catch (_: Throwable) { }
        resetState()
        // The guards are reset just before the show, so the back-key callbacks can fire once for
        // this show.
        adManager.showAdWithListener(act, adState)
    }

    /**
     * After clearing the flags and guards, the manager is prepared again rather than destroyed, so
     * the holder can be shown again.
     */
    override fun onAdClose(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adData.posId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        markRewardVideoHidden()
        markFullVideoHidden()
        resetState()
        adManager.prepare()
    }

    /**
     * Only destroys the manager; the video flags and guards are left as they are.
     */
    override fun onAdHide() {
        adManager.destroy()
    }

    override fun isAdReady(): Boolean {
        // Reports false when no loader exists yet.
        return adManager.adLoader?.isValid() ?: false
    }

    /**
     * Copies the loader's fields and maps the manager's source type one-to-one, for example
     * REWARD_VIDEO to REWARD_VIDEO; when the loader or adInfo is null, the matching fields keep
     * AdInfo6's defaults.
     */
    override fun buildAdInfo(): AdInfo6 {
        val adInfo = AdInfo6().apply {
            adManager.adLoader?.let { loader ->
                sourceId = loader.sourceId
                sourceName = loader.sourceName
                priority = loader.priority
                placementId = loader.positionId
                ecpm = loader.ecpm
            }
            adManager.adInfo?.let { info ->
                adUnitId = info.slotId
                info.sourceType?.let {
                    // The when has no else branch, so it must cover every value of AdSourceType.
                    adType = when (it) {
                        com.talratra.guang.adcore.global.AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                        com.talratra.guang.adcore.global.AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                        com.talratra.guang.adcore.global.AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                        com.talratra.guang.adcore.global.AdSourceType.FEED -> AInfoAdSourceType.FEED
                        com.talratra.guang.adcore.global.AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                        com.talratra.guang.adcore.global.AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                        com.talratra.guang.adcore.global.AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                        com.talratra.guang.adcore.global.AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                    }
                }
            }
        }
        return adInfo
    }

    /**
     * Translates AdManager callbacks into listener calls and keeps the cache key that links a show
     * to its later close.
     */
    private class AdEventRelay(private val request: AdRequestBuilder, private val holder: RewardAdHolder) : AdListener2 {
        /**
         * Set in onAdShown and removed from HotAlivePageStack in onAdClosed.
         */
        private var adInfo: AdCacheKey? = null

        override fun onAdLoaded() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.posId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Called on both load success and failure, so TaskManager hears the end of every load
            // attempt for this position.
            TaskManager.getInstance().finishPriority(request.posId)
            request.listener?.onLoaded()
        }

        override fun onAdShown() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.posId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The key reflects the ad being shown, is labelled with adMarker, and takes two flags
            // from extras, each defaulting to false.
            adInfo = AdCacheKey.createFromAInfo(holder.buildAdInfo())
            adInfo?.label = request.adMarker
            request.extras?.let { extras ->
                adInfo?.isLoaded = extras.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                adInfo?.isReported = extras.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }
            // The push and setting pendingClose go together, so onAdClosed removes exactly this
            // key.
            HotAlivePageStack.getInstance().push(adInfo)
            holder.pendingClose = true
            holder.markRewardVideoShown()
            holder.markFullVideoShown()
            request.listener?.onAdShow()
            // Counts once per shown ad, after the listener has heard of the show.
            UserConfigManager.incrementCount()
            // The dialog is only added when isShowOnLoad is set, the ad is a reward or full video,
            // and a top activity exists.
            if (request.isShowOnLoad) {
                val sType = holder.buildAdInfo().sourceType
                val isFullVideo = sType == AInfoAdSourceType.REWARD_VIDEO || sType == AInfoAdSourceType.FULL_VIDEO
                if (isFullVideo) {
                    val activity = ActivityUtils.getTopActivity()
                    if (activity != null) {
                        try {
                            val dialog = CustomDialog(activity)
                            // On back, the activity is finished and the guarded callbacks fire
                            // with fullScreen set to true, then fullScreen is restored; returning
                            // false leaves the key event unconsumed.
                            dialog.setOnKeyListener { _, keyCode, _ ->
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    try {
                                        activity.finish()
                                    } catch (_: Exception) { }
                                    request.setFullScreen(true)
                                    markShown()
                                    markClicked()
                                    request.setFullScreen(false)
                                }
                                false
                            }
                            dialog.show()
                        } catch (_: Exception) { }
                    }
                }
            }
        }

        override fun onAdVideoEnded() {
            request.listener?.onAdReady()
        }

        override fun onAdVideoPlayed() {
            request.listener?.onAdShown()
        }

        override fun onAdClicked() {
            request.listener?.onClick()
        }

        override fun dispatchEvent(rewardStatus: StatusInfo?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.posId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (if (rewardStatus == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardStatus)
            // The listener is called whether rewardStatus is null or not; the status only goes
            // into the message text.
            request.listener?.let { listener ->
                listener.onAdRewarded()
            }
        }

        override fun onSkippedVideo() {
            request.listener?.onAdSkipped()
        }

        override fun onAdRewarded() {
            request.listener?.onAdDismissed()
        }

        /**
         * Pausing clears both video flags; only the next onAdShown sets them again.
         */
        override fun onAdPause() {
            holder.markRewardVideoHidden()
            holder.markFullVideoHidden()
        }

        /**
         * The key is removed only if onAdShown pushed it, so a close without a show leaves
         * HotAlivePageStack untouched.
         */
        override fun onAdClosed() {
            if (holder.pendingClose) {
                adInfo?.let { HotAlivePageStack.getInstance().remove(it) }
                holder.pendingClose = false
            }
            holder.markRewardVideoHidden()
            holder.markFullVideoHidden()
            request.listener?.onAdClosed()
        }

        override fun onAdTimeout() {
            request.listener?.onAdNotShown()
        }

        override fun onAdFailed(message: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.posId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            TaskManager.getInstance().finishPriority(request.posId)
            request.listener?.onAdFailed(message)
        }

        private fun markShown() {
            if (holder.shown) return
            request.listener?.onAdSkipped()
            holder.shown = true
        }

        private fun markClicked() {
            if (holder.closed) return
            request.listener?.onAdClosed()
            holder.closed = true
        }

        /**
         * Video status events are ignored.
         */
        override fun dispatchVideoEvent(status: StatusInfo?) {}
    }

    companion object {
        /**
         * Runs inside the loadPosition callback; adManager.start() is reached only when both the
         * ad-free check and the limiter check return false.
         */
        private fun showRewardAdOrFallback(il: RewardAdHolder) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + il.adData.posId
            val vipKeeper = ComponentManager.getInstance().getMainBusinessService()
            val blocked = vipKeeper.isAdFree()
            if (blocked) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msg2 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + il.adData.posId
                // The failure is posted to the UI thread, so the listener runs there whatever
                // thread the callback came on.
                ThreadDispatcher.postToUiThread(Runnable { reloadRewardAd(il) })
                return
            }
            val canShowAd = AdShowLimiter.getInstance().canShowAd(il.adData.posId)
            if (canShowAd) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msg3 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + il.adData.posId
                ThreadDispatcher.postToUiThread(Runnable { reloadRewardAdFallback(il) })
                return
            }
            il.adManager.start()
        }

        /**
         * Reports failure with a decoded message; when the request has no listener, nothing
         * happens.
         */
        private fun reloadRewardAdFallback(il: RewardAdHolder) {
            il.adData.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun reloadRewardAd(il: RewardAdHolder) {
            il.adData.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * Same checks as the reward path, in the same order, but ends in adManager.stop() when
         * neither check returns true.
         */
        private fun showFullAdOrFallback(il: RewardAdHolder) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + il.adData.posId
            val vipKeeper = ComponentManager.getInstance().getMainBusinessService()
            val blocked = vipKeeper.isAdFree()
            if (blocked) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msg2 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + il.adData.posId
                ThreadDispatcher.postToUiThread(Runnable { reloadFullAd(il) })
                return
            }
            val canShowAd = AdShowLimiter.getInstance().canShowAd(il.adData.posId)
            if (canShowAd) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msg3 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + il.adData.posId
                ThreadDispatcher.postToUiThread(Runnable { reloadFullAdFallback(il) })
                return
            }
            il.adManager.stop()
        }

        /**
         * Mirrors reloadRewardAdFallback for the full-ad path.
         */
        private fun reloadFullAdFallback(il: RewardAdHolder) {
            il.adData.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun reloadFullAd(il: RewardAdHolder) {
            il.adData.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
