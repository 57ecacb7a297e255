package com.syvetor.basis.componentprovider.web

import unnamed.ResultCallback10

/** Hands the web page url to open; an empty result means the caller uses its default host. */
interface IWebProvider {
    fun fetchWebUrl(callback: ResultCallback10<String>)
}
