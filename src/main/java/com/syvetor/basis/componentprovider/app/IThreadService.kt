package com.syvetor.basis.componentprovider.app

/** Runs work off the main thread. */
interface IThreadService {
    fun execute(runnable: Runnable)
}
