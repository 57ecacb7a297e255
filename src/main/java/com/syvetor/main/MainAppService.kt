package com.syvetor.main

import android.app.Application
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.app.IAppService
import org.json.JSONObject
import unnamed.ActivityAdController
import unnamed.AppHelper
import unnamed.AppSupportUtils
import unnamed.PushMessageStore
import unnamed.ResultCallback10

/**
 * The app shell's own state for the modules: launched while a home page is alive (the pages as
 * [ActivityUtils] follows them), in the background as the back-to-foreground ad tracker
 * ([ActivityAdController]) keeps it, a coin credit from a page (the home page is built again to show it),
 * and opening the app from a page shown outside it.
 */
class MainAppService : IAppService {

    /** the app's pages are followed from the start on */
    override fun init(application: Application) {
        Utils.init(application)
    }

    override fun isAppLaunched(): Boolean {
        val appProvider = ComponentManager.getInstance().getAppProvider()
        return ActivityUtils.getActivityList().any { appProvider.isMainActivity(it) }
    }

    override fun isAppInBackground(): Boolean =
        ActivityAdController.isInBackground(ActivityAdController.getSharedInstance())

    override fun addCoin() {
        ComponentManager.getInstance().getMainBusinessService().postRefreshEvent(ActivityUtils.getTopActivity())
    }

    /**
     * A running app answers false, so the page routes inside it; otherwise the app is launched afresh with
     * the page's data held as the push info its pages read.
     */
    override fun launchApp(data: JSONObject, callback: ResultCallback10<Boolean>) {
        if (isAppLaunched()) {
            callback.onResult(false)
            return
        }
        PushMessageStore.getInstance().setPushInfo(data.toString())
        callback.onResult(AppHelper.launchApp(AppSupportUtils.getApplication(), AppUtils.getAppPackageName()))
    }
}
