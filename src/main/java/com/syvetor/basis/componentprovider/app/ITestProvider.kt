package com.syvetor.basis.componentprovider.app

/** Starts the app's test page (opened from the test shortcut). */
interface ITestProvider {
    fun startTest()
}
