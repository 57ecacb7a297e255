package com.syvetor.basis.componentprovider.app

import android.app.Activity

/** Tells the app's home page apart from its other pages. */
interface IAppProvider {
    fun isMainActivity(activity: Activity?): Boolean
}
