package com.syvetor.basis.componentprovider.ad

/**
 * A source of the splash ad position: whether splash ads are switched off, and the splash / hot-splash
 * position ids it sets (null when it sets none, so the next source or the server config decides).
 */
interface ISplashIdSource {
    fun isSplashDisabled(): Boolean
    fun getSplashId(): String?
    fun getSplashDhId(): String?
}

/** The splash settings that take precedence over everything else (asked first by SplashConfigCache2). */
interface ISplashOverrides : ISplashIdSource

/** The app's own splash settings, asked when the overrides set none. */
interface ISplashDefaults : ISplashIdSource
