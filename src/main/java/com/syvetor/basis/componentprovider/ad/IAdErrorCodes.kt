package com.syvetor.basis.componentprovider.ad

/** The ad error codes the app acts on; the no-ad code means the source had nothing to fill. */
interface IAdErrorCodes {
    fun getNoAdCode(): Int
}
