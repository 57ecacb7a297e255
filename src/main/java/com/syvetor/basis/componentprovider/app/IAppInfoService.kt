package com.syvetor.basis.componentprovider.app

/** The channel of the campaign the user came in through. */
interface IAppInfoService {
    fun getActivityChannel(): String?
}
