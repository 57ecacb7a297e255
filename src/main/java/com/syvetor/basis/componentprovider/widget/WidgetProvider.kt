package com.syvetor.basis.componentprovider.widget

import android.content.ComponentName
import android.content.Context

/**
 * The red-pocket module's widget providers by type (1: recharge 4x1, 11/12/13: red pocket A/B/C); they live in the
 * module and are named here by class, as ComponentManager names the routed services.
 */
class WidgetProvider : IWidgetProvider {

    private val providers = mapOf(
        1 to "com.syvetor.yyw.deskcomponent.RechargeAppWidgetProvider4x1",
        11 to "com.syvetor.yyw.deskcomponent.AppWidgetProviderRedPocketA",
        12 to "com.syvetor.yyw.deskcomponent.AppWidgetProviderRedPocketB",
        13 to "com.syvetor.yyw.deskcomponent.AppWidgetProviderRedPocketC",
    )

    override fun getComponentName(context: Context, type: Int): ComponentName? =
        providers[type]?.let { ComponentName(context, it) }
}
