/*
 * Builds news feed Fragments through DPSdk's factory and wraps the SDK's news and ad callbacks so
 * that ContentStatistics reports go out alongside normal forwarding. Each create method assembles
 * DPWidgetNewsParams, asks the factory for a widget, takes its fragment and then sends one
 * statistics request tied to the given ContentConfig. ContentNewsListener passes news events on to
 * a delegate, adds reports on item clicks and on the first finished refresh, and handles sharing
 * itself. ContentAdListener runs the base handler and then the delegate for ad events, and on ad
 * show writes sourceId into the shared config before reporting.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPNativeData
import com.bytedance.sdk.dp.IDPNewsListener
import com.talratra.guang.content.base.model.ContentConfig
import com.talratra.guang.content.base.network.stat.ContentStatistics

/**
 * 资讯内容调用类
 */
class NewsContentHelper {

    /**
     * 创建多频道资讯 Fragment
     */
    fun createNewsTabsFragment(contentConfig: ContentConfig): Fragment {
        // The multi-tab feed gets a ContentNewsListener over an empty delegate and a
        // NoopAdListener, so only clicks, the first refresh and sharing add behaviour here; ad
        // shows are not reported, unlike in the single-channel feed below.
        val newParams = DPSdk.factory().createNewsTabs(
            DPWidgetNewsParams.obtain()
                .listener(
                    ContentNewsListener(
                        contentConfig, EmptyNewsListener()
                    )
                )
                .adListener(NoopAdListener())
        )
        // The statistics request below is sent once per call, after the fragment is read; the
        // listener holds a reference to this same contentConfig object, not a copy.
        val fragment = newParams.fragment
        ContentStatistics.newRequest(StringCrypt.decrypt(byteArrayOf(), byteArrayOf())).config(contentConfig).request23()
        return fragment
    }

    /**
     * 创建单频道资讯 Fragment
     */
    fun createNewsOneTabFragment(category: String, config: ContentConfig): Fragment {
        // The ad listener here is a ContentAdListener, so ad shows in this feed are reported and
        // can write sourceId into config.
        val dpWidgetNewsParams = DPWidgetNewsParams.obtain()
            .channelCategory(category)
            .showRefreshAnim(true)
            .listener(ContentNewsListener(config, EmptyNewsOneTabListener()))
            .adListener(
                ContentAdListener(config, EmptyAdListener())
            )
        val tab = DPSdk.factory().createNewsOneTab(
            dpWidgetNewsParams
        )
        val fragment = tab.fragment
        ContentStatistics.newRequest(StringCrypt.decrypt(byteArrayOf(), byteArrayOf())).config(config).request23()
        return fragment
    }

    /**
     * 转发资讯回调，并上报点击和首次刷新统计
     */
    class ContentNewsListener(var config: ContentConfig, var delegate: IDPNewsListener) :
        IDPNewsListener() {
        /**
         * Kept per listener instance; each create call builds a new ContentNewsListener, so each
         * fragment reports its first finished refresh exactly once.
         */
        private var firstLoad: Boolean = true

        override fun onDPNewsFilter(data: MutableList<Map<String, Any>>?): MutableList<Long>? {
            return delegate.onDPNewsFilter(data)
        }

        override fun onDPNewsLike(map: Map<String, Any>?, data: IDPNativeData?) {
            delegate.onDPNewsLike(map, data)
        }

        override fun onDPNewsFavor(map: Map<String, Any>?, data: IDPNativeData?) {
            delegate.onDPNewsFavor(map, data)
        }

        /**
         * The click report is sent and ActivityDurationReporter receives this config before the
         * delegate handles the click, so the delegate always runs after both.
         */
        override fun onDPNewsItemClick(map: Map<String, Any>?) {
            ContentStatistics.newRequest(StringCrypt.decrypt(byteArrayOf(), byteArrayOf())).config(config).request23()
            ActivityDurationReporter.setConfig(config)
            delegate.onDPNewsItemClick(map)
        }

        override fun onDPNewsDetailEnter(map: Map<String, Any>?) {
            delegate.onDPNewsDetailEnter(map)
        }

        override fun onDPNewsDetailExitOnce(map: MutableMap<String, Any>?) {
            delegate.onDPNewsDetailExitOnce(map)
        }

        override fun onDPNewsDetailExit(map: MutableMap<String, Any>?) {
            delegate.onDPNewsDetailExit(map)
        }

        override fun onDPRelatedNewsClick(map: MutableMap<String, Any>?) {
            delegate.onDPRelatedNewsClick(map)
        }

        override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
            delegate.onDPVideoPlay(map)
        }

        override fun onDPVideoPause(map: MutableMap<String, Any>?) {
            delegate.onDPVideoPause(map)
        }

        override fun onDPVideoOver(map: MutableMap<String, Any>?) {
            delegate.onDPVideoOver(map)
        }

        override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
            delegate.onDPVideoContinue(map)
        }

        override fun onDPNewsDetailLoad() {
            delegate.onDPNewsDetailLoad()
        }

        override fun onDPRefreshStart() {
            delegate.onDPRefreshStart()
        }

        /**
         * Example: if the feed refreshes three times, only the first onDPRefreshFinish sends a
         * report and clears firstLoad; the delegate is called on all three.
         */
        override fun onDPRefreshFinish() {
            if (firstLoad) {
                firstLoad = false
                ContentStatistics.newRequest(StringCrypt.decrypt(byteArrayOf(), byteArrayOf())).config(config).request23()
            }
            delegate.onDPRefreshFinish()
        }

        override fun onDPNewsOtherA(map: MutableMap<String, Any>?) {
            delegate.onDPNewsOtherA(map)
        }

        override fun onDPNewsOtherB(map: MutableMap<String, Any>?) {
            delegate.onDPNewsOtherB(map)
        }

        override fun onDPNewsOtherC(map: MutableMap<String, Any>?) {
            delegate.onDPNewsOtherC(map)
        }

        override fun onDPNewsOtherD(map: MutableMap<String, Any>?) {
            delegate.onDPNewsOtherD(map)
        }

        override fun onDPNewsOtherE(map: MutableMap<String, Any>?) {
            delegate.onDPNewsOtherE(map)
        }

        override fun onDPNewsVideoDetailOrientation(map: MutableMap<String, Any>?) {
            delegate.onDPNewsVideoDetailOrientation(map)
        }

        /**
         * Sharing is handled here instead of being forwarded: two map values are cast to String?
         * and passed to AppSupportUtils.shareText. A null map skips sharing; a non-String value
         * throws ClassCastException inside the try and is dropped, as is any exception from
         * shareText. The result is true in every case.
         */
        override fun onDPNewsShare(map: Map<String, Any>?): Boolean {
            if (map != null) {
                try {
                    // This value becomes the second argument to shareText; the value read inline
                    // on the next line becomes the first.
                    val shareValue = map[StringCrypt.decrypt(byteArrayOf(), byteArrayOf())]
                    AppSupportUtils.shareText(
                        map[StringCrypt.decrypt(byteArrayOf(), byteArrayOf())] as String?,
                        shareValue as String?
                    )
                } catch (e: Exception) {
                    // 分享失败时忽略
                }
            }
            return true
        }

        override fun onDPNewsScrollTop(map: Map<String, Any>?) {
            delegate.onDPNewsScrollTop(map)
        }

        /**
         * The delegate's view, possibly null, is returned unchanged.
         */
        override fun onDPStickView(context: Context, group: ViewGroup?): View? {
            return delegate.onDPStickView(context, group)
        }

    }

    /**
     * 转发广告回调，并上报广告展示统计
     */
    class ContentAdListener(var config: ContentConfig, var delegate: IDPAdListener) :
        IDPAdListener() {

        /**
         * Forwarding overrides in this class call super first and then the delegate, so the base
         * class sees each event before the delegate does.
         */
        override fun onDPAdPlayStart(map: Map<String, Any>?) {
            super.onDPAdPlayStart(map)
            delegate.onDPAdPlayStart(map)
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, map: Map<String, Any>?) {
            super.onDPAdRequestFail(code, msg, map)
            delegate.onDPAdRequestFail(code, msg, map)
            if (map != null) {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                val logMessage = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + map +
                        StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + code +
                        StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + msg
            }
        }

        override fun onDPAdFillFail(map: Map<String, Any>?) {
            super.onDPAdFillFail(map)
            delegate.onDPAdFillFail(map)
            if (map != null) {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                val logMessage = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + map
            }
        }

        override fun onDPAdPlayComplete(map: Map<String, Any>?) {
            super.onDPAdPlayComplete(map)
            delegate.onDPAdPlayComplete(map)
        }

        override fun onDPAdRequest(map: Map<String, Any>?) {
            super.onDPAdRequest(map)
            if (map != null) {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                val logMessage = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + map
            }
        }

        override fun onDPAdClicked(map: Map<String, Any>?) {
            super.onDPAdClicked(map)
            delegate.onDPAdClicked(map)
        }

        override fun onDPAdPlayPause(map: Map<String, Any>?) {
            super.onDPAdPlayPause(map)
            delegate.onDPAdPlayPause(map)
        }

        /**
         * Ad show is the only ad event here that reports to ContentStatistics: super, then the
         * delegate, then the statistics request.
         */
        override fun onDPAdShow(map: Map<String, Any>?) {
            super.onDPAdShow(map)
            delegate.onDPAdShow(map)
            ContentStatistics.newRequest(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
                .config(config.apply {
                    if (map != null) {
                        val sourceValue = map[StringCrypt.decrypt(byteArrayOf(), byteArrayOf())]
                        // Only a String value overwrites sourceId; for example, a missing key or
                        // an Int value 7 leaves the previous sourceId in place.
                        if (sourceValue != null && sourceValue is String) {
                            this.sourceId = sourceValue
                        }
                    }
                }).request23()
        }

        override fun onDPAdRequestSuccess(map: Map<String, Any>?) {
            super.onDPAdRequestSuccess(map)
            delegate.onDPAdRequestSuccess(map)
            if (map != null) {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                val logMessage = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + map
            }
        }

        override fun onDPAdPlayContinue(map: Map<String, Any>?) {
            super.onDPAdPlayContinue(map)
            delegate.onDPAdPlayContinue(map)
        }
    }

    /**
     * Has no overrides, so every callback uses IDPAdListener's own implementation; it is public,
     * unlike the other empty listeners.
     */
    class EmptyAdListener : IDPAdListener()

    /**
     * Delegate for the multi-tab feed; with no overrides, ContentNewsListener's forwarding reaches
     * only the base IDPNewsListener methods.
     */
    private class EmptyNewsListener : IDPNewsListener()

    /**
     * Same as EmptyNewsListener but used by the single-channel feed.
     */
    private class EmptyNewsOneTabListener : IDPNewsListener()

    /**
     * Every override only calls super, so this behaves as the base IDPAdListener; the multi-tab
     * feed gets it in place of a ContentAdListener.
     */
    private class NoopAdListener : IDPAdListener() {
        override fun onDPAdRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
            super.onDPAdRequestFail(code, msg, map)
        }

        override fun onDPAdShow(map: MutableMap<String, Any>?) {
            super.onDPAdShow(map)
        }

        override fun onDPAdPlayContinue(map: MutableMap<String, Any>?) {
            super.onDPAdPlayContinue(map)
        }

        override fun onDPAdPlayPause(map: MutableMap<String, Any>?) {
            super.onDPAdPlayPause(map)
        }

        override fun onDPAdFillFail(map: MutableMap<String, Any>?) {
            super.onDPAdFillFail(map)
        }

        override fun onDPAdClicked(map: MutableMap<String, Any>?) {
            super.onDPAdClicked(map)
        }

        override fun onDPAdRequestSuccess(map: MutableMap<String, Any>?) {
            super.onDPAdRequestSuccess(map)
        }

        override fun onDPAdPlayComplete(map: MutableMap<String, Any>?) {
            super.onDPAdPlayComplete(map)
        }

        override fun onDPAdRequest(map: MutableMap<String, Any>?) {
            super.onDPAdRequest(map)
        }

        override fun onDPAdPlayStart(map: MutableMap<String, Any>?) {
            super.onDPAdPlayStart(map)
        }
    }

}
