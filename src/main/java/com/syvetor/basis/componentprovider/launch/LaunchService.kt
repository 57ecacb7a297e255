package com.syvetor.basis.componentprovider.launch

import android.app.Application
import android.content.Intent
import com.syvetor.main.MainActivity

/**
 * Opens the app's pages at start: the home page once the launch is through.
 */
class LaunchService {
    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    fun openMainPage() {
        val context = application ?: return
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }
}
