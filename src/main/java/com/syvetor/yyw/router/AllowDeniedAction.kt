/*
 * Handles the denied branch of a permission prompt: it clears both stored permission flags and the
 * service's pending flag, then reports true to the callback.
 */
package com.syvetor.yyw.router

import unnamed.ResultCallback10
import unnamed.MmkvCacheStore
import unnamed.WallpaperPrefs

class AllowDeniedAction( private val service: YYWService, private val runnable: ResultCallback10<Boolean>) : Function0<Unit> {
    override fun invoke() {
        WallpaperPrefs.setPermissionState(false)
        MmkvCacheStore.setLockSetupState(false)
        this.service.setPendingFlag(false)
        this.runnable.onResult(true)
    }
}
