package com.syvetor.basis.componentprovider.widget

/** Whether the launcher lets the app ask to pin a widget. */
interface IWidgetPinProvider {
    fun isWidgetPinBlocked(): Boolean
}
