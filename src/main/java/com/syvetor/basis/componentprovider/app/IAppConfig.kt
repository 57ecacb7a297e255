package com.syvetor.basis.componentprovider.app

/** The app's distribution channel. */
interface IAppConfig {
    fun getChannel(): String?
    fun getChannelId(): Int
}
