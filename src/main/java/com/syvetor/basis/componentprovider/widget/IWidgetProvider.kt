package com.syvetor.basis.componentprovider.widget

import android.content.ComponentName
import android.content.Context

/** The home-screen widgets the app declares, by widget type (BaseAppWidgetProvider.TYPE_*). */
interface IWidgetProvider {
    fun getComponentName(context: Context, type: Int): ComponentName?
}
