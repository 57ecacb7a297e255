package com.syvetor.basis.componentprovider.redpocket

import android.content.Context
import com.blankj.utilcode.util.Utils
import unnamed.RedPocketContent
import unnamed.ResultCallback10
import unnamed.ThreadDispatcher

/**
 * Creates the red-pocket module's card (a View, so on the main thread) and hands it over; the card class lives
 * in the red-pocket module and is named here by class, as ComponentManager names the routed services.
 */
class RedPocketProvider : IRedPocketProvider {

    override fun loadRedPocketContent(callback: ResultCallback10<RedPocketContent>) {
        ThreadDispatcher.postToUiThread {
            val content = Class.forName("com.syvetor.yyw.wallpager.RedPocketWindow1")
                .getConstructor(Context::class.java)
                .newInstance(Utils.getApp()) as RedPocketContent
            callback.onResult(content)
        }
    }
}
