/*
 * Registers, under an ARouter path, a web business service whose only working member hands out a
 * new StepWebInterface as the WebViewLifecycle, while init and onWebMessage do nothing.
 */
package com.syvetor.step.router

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.step.web.StepWebInterface

import unnamed.WebViewLifecycle

@Route(path = "/web_business/service/main")
class StepWebBusinessService : IWebBusinessService {
    override fun init(context: Context?) {
    }

    override fun createWebInterface(): WebViewLifecycle {
        return StepWebInterface()
    }

    override fun onWebMessage(msg: String?) {
    }
}
