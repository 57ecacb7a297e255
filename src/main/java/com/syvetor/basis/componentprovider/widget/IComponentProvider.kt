package com.syvetor.basis.componentprovider.widget

import android.content.Context

/** The desktop components: refresh their state, and request their info, running [onDone] when it is in. */
interface IComponentProvider {
    fun refreshState()
    fun request(context: Context, onDone: Runnable)
}
