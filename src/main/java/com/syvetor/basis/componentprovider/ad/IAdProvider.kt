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

    // ad sources (s4adsrc2): the ad worker for a request (splash, reward video, ad pages), and whether a
    // price config id is a CSJ (TT) source
    fun createAdWorker(builder: unnamed.AdRequestBuilder): unnamed.AdLoader5
    fun createAdWorker(builder: unnamed.AdRequestBuilder, listener: unnamed.AdListener3): unnamed.AdLoader5
    fun createAdLoader(builder: unnamed.AdRequestBuilder): unnamed.AdLoader5
    fun isTTSource(id: String?): Boolean
}
