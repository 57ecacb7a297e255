package com.syvetor.basis.componentprovider.config

/** The page the app was opened to on a cold start and on a warm start (reported with the splash screen). */
interface IStartPageConfig {
    fun getColdStartPage(): String?
    fun getWarmStartPage(): String?
}
