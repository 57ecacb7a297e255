/*
 * Handles the granted branch of a permission prompt. It logs, refreshes the overlay, and then
 * stores the permission state the system actually reports instead of assuming the grant took
 * effect.
 */
package com.syvetor.yyw.router

import unnamed.ResultCallback10
import unnamed.MmkvCacheStore
import unnamed.PermissionState
import unnamed.DebugLog
import unnamed.StringCrypt
import unnamed.WallpaperBallManager
import unnamed.WallpaperPrefs

class AllowGrantedAction( private val service: YYWService, private val runnable: ResultCallback10<Boolean>) : Function0<Unit> {
    override fun invoke() {
        DebugLog.log(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
        WallpaperBallManager.getInstance().ensureOverlayIfEnabled()
        // The permission is checked again here, so both stored flags match what
        // checkPermissionState returns, whether true or false.
        if (PermissionState.checkPermissionState()) {
            WallpaperPrefs.setPermissionState(true)
            MmkvCacheStore.setLockSetupState(true)
        } else {
            WallpaperPrefs.setPermissionState(false)
            MmkvCacheStore.setLockSetupState(false)
        }
        // The pending flag and the callback run on both branches, as in the denied action.
        this.service.setPendingFlag(false)
        this.runnable.onResult(true)
    }
}
