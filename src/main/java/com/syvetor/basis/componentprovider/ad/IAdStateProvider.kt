package com.syvetor.basis.componentprovider.ad

/** The app side of the ad state: told when the eCPM upload has finished. */
interface IAdStateProvider {
    fun onEcpmUploadFinished()
}
