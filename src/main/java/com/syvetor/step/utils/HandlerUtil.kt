/*
 * Shares a lazily created Handler bound to the main looper through an eagerly built companion
 * instance, so callers can post work to the UI thread.
 */
package com.syvetor.step.utils

import android.os.Handler
import android.os.Looper

class HandlerUtil {

    /**
     * 获取主线程的Handler
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    companion object {
        /**
         * 获取单例
         */
        @JvmStatic
        val instance: HandlerUtil = SingletonHolder.handlerUtil

        /**
         * 单例模式（饿汉式静态内部类）
         */
        object SingletonHolder {
            val handlerUtil = HandlerUtil()
        }
    }
}
