package com.syvetor.basis.componentprovider.config

import unnamed.ResultCallback10

/** The app's remote switches, fetched from the server; a null switch means the server sets none. */
interface IConfigProvider {
    fun fetchConfig(callback: ResultCallback10<Boolean>)
    fun isAuditMode(): Boolean
    fun isHotAliveEnabled(): Boolean
    fun getFeatureOverride(): Boolean?
    fun getForceSwitch(): Boolean?
}
