package com.syvetor.basis.componentprovider.widget

import android.appwidget.AppWidgetManager
import com.blankj.utilcode.util.Utils

/** Pinning is blocked when the launcher does not support requestPinAppWidget. */
class WidgetPinProvider : IWidgetPinProvider {

    override fun isWidgetPinBlocked(): Boolean =
        !AppWidgetManager.getInstance(Utils.getApp()).isRequestPinAppWidgetSupported
}
