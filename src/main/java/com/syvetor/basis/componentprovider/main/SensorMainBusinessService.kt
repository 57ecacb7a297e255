package com.syvetor.basis.componentprovider.main

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Base of a home-page business service that also follows the activities' lifecycle
 * (the shell registers it with the Application); subclasses override the callbacks they need.
 */
abstract class SensorMainBusinessService : IMainBusinessService, Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(p0: Activity?) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
