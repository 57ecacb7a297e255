package com.syvetor.basis.componentprovider.redpocket

import unnamed.RedPocketContent
import unnamed.ResultCallback10

/** Hands the live wallpaper the red-pocket card it draws. */
interface IRedPocketProvider {
    fun loadRedPocketContent(callback: ResultCallback10<RedPocketContent>)
}
