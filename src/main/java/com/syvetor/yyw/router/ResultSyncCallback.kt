package com.syvetor.yyw.router

import unnamed.Callback2
import unnamed.SettingsStore
import unnamed.StringCrypt

class ResultSyncCallback : Callback2<Boolean>() {
    override fun onResult(obj: Boolean?) {
        if (obj == true) {
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            SettingsStore.getInstance().loadCache()
            if (SettingsStore.getInstance().isLocked()) {
                SettingsStore.getInstance().get().startClickUnlockDelay()
            }
        }
    }
}
