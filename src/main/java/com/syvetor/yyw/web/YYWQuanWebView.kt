package com.syvetor.yyw.web

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.syvetor.web.view.QuanWebView

class YYWQuanWebView(context: Context?, attrs: AttributeSet?): QuanWebView(context, attrs) {

    var activity: Activity? = null

    override fun close() {
        super.close()
        activity?.finish()
    }

    /** Pulling the page down past its top: stretches it (a refresh gesture) when enabled, stops at the top when not. */
    fun enablePullToRefresh(enable: Boolean) {
        getWebView().overScrollMode = if (enable) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
    }

    /** The page itself draws any title: this container has no bar of its own to show or hide. */
    @Suppress("UNUSED_PARAMETER")
    fun setTitleBarVisible(visible: Boolean) {
    }

    /** The page is drawn over what lies behind the container (transparent) or on white. */
    fun setBackgroundTransparent(transparent: Boolean) {
        val color = if (transparent) Color.TRANSPARENT else Color.WHITE
        setBackgroundColor(color)
        getWebView().setBackgroundColor(color)
    }

    /** Loads url; clearHistory drops the pages shown before it, so back does not return to them. */
    fun loadUrl(url: String, clearHistory: Boolean) {
        getWebView().loadUrl(url)
        if (clearHistory) {
            getWebView().clearHistory()
        }
    }
}
