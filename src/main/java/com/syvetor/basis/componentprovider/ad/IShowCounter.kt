package com.syvetor.basis.componentprovider.ad

/** How many times the ad of a position id has been shown (used to cap the splash positions). */
interface IShowCounter {
    fun getShowCount(id: String): Int
}
