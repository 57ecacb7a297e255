/*
 * Turns one boolean result into a pair of booleans for the optional callback, which is skipped
 * when null.
 */
package com.syvetor.yyw.router

import unnamed.FeatureFlags
import unnamed.BiCallback
import unnamed.ResultCallback10

class OverlayCheckCallback(private val callback: BiCallback<Boolean, Boolean>?) : ResultCallback10<Boolean>() {
    override fun onResult(obj: Boolean?) {
        // A null result counts as false. A true result gives (true, false) with the flag on and
        // (true, true) with it off; anything else gives (false, true).
        if (obj == true) {
            if (FeatureFlags.isEnabled()) {
                callback?.accept(true, false)
            } else {
                callback?.accept(true, true)
            }
        } else {
            callback?.accept(false, true)
        }
    }
}
