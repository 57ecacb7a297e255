package com.syvetor.basis.componentprovider.app

/** The page (by local class name) that the return-from-background handling leaves alone. */
interface IActivityProvider {
    fun getExcludedActivityName(): String?
}
