package com.syvetor.basis.componentprovider.app

/** The content (news) SDK, started at start. */
interface IContentService {
    fun initSdk()
}
