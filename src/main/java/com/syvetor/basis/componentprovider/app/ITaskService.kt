package com.syvetor.basis.componentprovider.app

/** The app's background tasks, started once the app starts for real. */
interface ITaskService {
    fun start()
}
