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
}
