package com.syvetor.basis.componentprovider.web

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.WebViewLifecycle

/**
 * The product's web plug-in (StepWebBusinessService, route /web_business/service/main): the JS API object
 * pages get, and messages sent from web pages.
 */
interface IWebBusinessService : IProvider {
    fun createWebInterface(): WebViewLifecycle
    fun onWebMessage(msg: String?)
}
