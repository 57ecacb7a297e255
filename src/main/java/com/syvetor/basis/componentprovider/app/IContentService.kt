package com.syvetor.basis.componentprovider.app

/** The content (news) feeds, preloaded at start. */
interface IContentService {
    fun preload()
}
