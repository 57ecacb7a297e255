package com.syvetor.basis.componentprovider.ad

import android.app.Activity

/**
 * The ad module as the red-pocket / wallpaper module calls it: a full-screen ad before the permission guide,
 * a splash ad page requested by the web pages.
 */
interface IAdComponent {

    /** What became of an ad shown through [showPermissionAd] / [showSplash]. */
    interface AdCallback {
        fun onShowed()
        fun onClosed()
        fun onSkipped()
        fun onFailed()
    }

    fun showPermissionAd(callback: AdCallback)

    fun showSplash(activity: Activity, positionId: String, type: Int, callback: AdCallback?)
}
