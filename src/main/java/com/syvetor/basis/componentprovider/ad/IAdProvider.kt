package com.syvetor.basis.componentprovider.ad

import android.app.Activity
import unnamed.BiCallback

/**
 * The app's ads as the activity lifecycle drives them: preloading, the switch for the ad shown on return
 * from the background, and whether one is showing.
 */
interface IAdProvider {
    fun isShowingAd(): Boolean
    fun preload()
    fun onAppForeground()
    fun onAppBackground(activity: Activity)
    fun queryAdSwitch(callback: BiCallback<Boolean, Boolean>)

    // ad sources (s4adsrc2): the ad loader for a request (splash, reward video, ad pages, the web pages' preloads),
    // one sized by the page's ad control, the show of a loaded one by the page's ad control, and whether a price
    // config id is a CSJ (TT) source
    fun createAdLoader(builder: unnamed.AdRequestBuilder): unnamed.AdLoader5
    fun createAdLoader(builder: unnamed.AdRequestBuilder, listener: unnamed.AdListener3): unnamed.AdLoader5
    fun createSizedAdLoader(activity: Activity, adControl: org.json.JSONObject, listener: unnamed.AdListener3): unnamed.AdLoader5
    fun showAd(activity: Activity, adControl: org.json.JSONObject, loader: unnamed.AdLoader5)
    fun isTTSource(id: String?): Boolean

    // s5pv: how long the red-pocket pages' ad loads may take (ms), as AdController.loadWithTimeout takes it
    fun getLoadTimeout(): Long
}
