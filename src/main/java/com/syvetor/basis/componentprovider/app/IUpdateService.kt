package com.syvetor.basis.componentprovider.app

import android.app.Application

/** The app's update check. */
interface IUpdateService {
    fun register(application: Application)
}
