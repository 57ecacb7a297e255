/*
 * On a true result, reloads the settings cache and, if settings report a locked state, starts the
 * click unlock delay. False or null does nothing.
 */
package com.syvetor.yyw.router

import unnamed.ResultCallback10
import unnamed.SettingsStore
import unnamed.StringCrypt

class ResultSyncCallback : ResultCallback10<Boolean>() {
    override fun onResult(obj: Boolean?) {
        if (obj == true) {
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            // Because the cache is loaded first, isLocked is read after the reload.
            SettingsStore.getInstance().loadCache()
            if (SettingsStore.getInstance().isLocked()) {
                SettingsStore.getInstance().get().startClickUnlockDelay()
            }
        }
    }
}
