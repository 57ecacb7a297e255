package com.syvetor.basis.componentprovider.ad

import android.app.Activity

/** Tells the app's ad page apart from its other pages. */
interface IAdPageProvider {
    fun isAdPageActivity(activity: Activity?): Boolean
}
