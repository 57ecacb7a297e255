package com.syvetor.basis.componentprovider.ad

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import unnamed.AdController
import unnamed.AdListener3
import unnamed.StringDecoder

/**
 * Shows the module's ads through the ad core's [AdController]: loads the position's ad and shows it on the
 * current page as soon as it is loaded, reporting shown / closed / skipped / failed to the caller.
 */
class AdComponent : IAdComponent {

    override fun showPermissionAd(callback: IAdComponent.AdCallback) {
        val activity = ActivityUtils.getTopActivity()
        if (activity == null) {
            callback.onFailed()
            return
        }
        show(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback)
    }

    override fun showSplash(activity: Activity, positionId: String, type: Int, callback: IAdComponent.AdCallback?) {
        show(activity, positionId, callback)
    }

    private fun show(activity: Activity, positionId: String, callback: IAdComponent.AdCallback?) {
        lateinit var controller: AdController
        controller = AdController(Utils.getApp(), positionId, object : AdListener3() {
            override fun onAdLoaded() {
                controller.showWithActivity(activity)
            }

            override fun onAdShown() {
                callback?.onShowed()
            }

            override fun onAdClosed() {
                callback?.onClosed()
            }

            override fun onAdSkipped() {
                callback?.onSkipped()
            }

            override fun onAdFailed(msg: String?) {
                callback?.onFailed()
            }
        })
        controller.load()
    }
}
