/*
 * Provides one shared handler bound to the main looper, so callers can post work to the main
 * thread.
 */
package com.syvetor.yyw.utils

import android.os.Handler
import android.os.Looper

class YYWHandlerUtil {

    val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    companion object {
        val instance = SingletonHolder.holder

        object SingletonHolder {
            val holder = YYWHandlerUtil()
        }
    }
}
