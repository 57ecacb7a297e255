package unnamed

import android.app.Activity

/**
 * The ad loader the app's ad provider hands out for one request ([adData]): it answers the [AdLoader5] calls
 * through the hooks its subclass fills with the ad platform's work (RewardAdHolder).
 */
abstract class AdHolder(val adData: AdRequestBuilder) : AdLoader5 {

    /** the page the ad shows on: the one bound or last shown on, else the request's */
    private var boundActivity: Activity? = null

    abstract override fun loadAd()
    abstract fun showAd()
    abstract fun onAdPause()
    abstract fun onAdResume()
    abstract fun onAdStop()
    abstract fun onAdDestroy(activity: Activity?)
    abstract fun onAdShow(act: Activity?, ad: AdRequestBuilder)
    abstract fun onAdClose(activity: Activity?)
    abstract fun onAdHide()
    abstract fun isAdReady(): Boolean
    abstract fun buildAdInfo(): AdInfo6

    private fun page(): Activity? = boundActivity ?: adData.activity

    override fun load() = loadAd()

    override fun preload() = loadAd()

    override fun prepare() = showAd()

    override fun bindActivity(activity: Activity) {
        boundActivity = activity
    }

    override fun show() = onAdShow(page(), adData)

    override fun show(activity: Activity) {
        boundActivity = activity
        onAdShow(activity, adData)
    }

    override fun isReady(): Boolean = isAdReady()

    override fun pause() = onAdPause()

    override fun resume() = onAdResume()

    override fun hide() = onAdHide()

    override fun close() = onAdClose(page())

    override fun cancel() = onAdStop()

    override fun destroy() = onAdDestroy(page())

    override fun getAdInfo(): AdInfo6 = buildAdInfo()

    override fun getAdRequest(): AdRequestBuilder = adData

    override fun setListener(listener: AdListener3) {
        adData.setListener(listener)
    }
}
