package com.syvetor.basis.componentprovider.app

import android.app.Activity

/** The app's pages as the app goes to the background and comes back. */
interface IPageProvider {
    fun interceptAd(activity: Activity): Boolean
    fun onAppForeground(activity: Activity)
    fun onAppBackground(activity: Activity)
    fun preload()
    fun refresh()
}
