/*
 * Hosts a QuanWebView child and filters touches to it. On each ACTION_DOWN, the screen position is
 * tested against the configured areas, whose dp values are converted to pixels. If the touch is in
 * none of them, the whole gesture is kept from the web view. Back presses become a back key sent
 * to the web view, but only when it has history.
 */
package com.syvetor.yyw.web

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import com.syvetor.web.view.QuanWebView
import com.syvetor.yyw.bean.DisableTouchAreaBean
import unnamed.DisplayUtils3
import unnamed.KeyCodes
import unnamed.ResultCallback10
import unnamed.StringCrypt

class YYWOverallWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    FrameLayout(context, attrs) {

    companion object {
        private val tag = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
    }

    // 是否拦截返回键
    var interceptBack = false

    private var webView: QuanWebView? = QuanWebView(context, null).also { addView(it) }
    private var disableTouchAreas: List<DisableTouchAreaBean>? = null
    /**
     * Starts true, so touches pass before any area check. It changes only on ACTION_DOWN, so one
     * decision covers the whole gesture.
     */
    private var touchInArea = true

    // Marks whether the touch point lies strictly inside one of the configured areas
    private fun updateTouchArea(x: Float, y: Float) {
        var inArea = false
        disableTouchAreas?.apply {
            for (area in this) {
                val areaXDP = DisplayUtils3.dpToPx(area.x)
                val areaYDP = DisplayUtils3.dpToPx(area.y)
                val areaWDP = DisplayUtils3.dpToPx(area.w)
                val areaHDP = DisplayUtils3.dpToPx(area.h)
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + areaXDP + "-" + (areaXDP + areaWDP) +
                        StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + areaYDP + "-" + (areaYDP + areaHDP)
                // Bounds are strict. If x converts to 20 and w to 40, only x values in the open
                // range 20 to 60 count, so a touch on an edge is outside.
                if (x > areaXDP && x < areaXDP + areaWDP
                    && y > areaYDP && y < areaYDP + areaHDP) {
                    StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + areaXDP + "-" + (areaXDP + areaWDP) +
                            StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + areaYDP + "-" + (areaYDP + areaHDP)
                    inArea = true
                    break
                }
            }
            // Set only when the list is non-null. An empty list gives false and blocks every
            // touch.
            touchInArea = inArea
        }
    }

    private fun sendBackKey(webView: QuanWebView?) {
        webView?.sendKeyCode(KeyCodes.Back.code(), true)
    }

    fun getWebView(): WebView? {
        return webView?.getInnerWebView()
    }

    fun setBackHandler(resultCallback: ResultCallback10<Boolean>) {
        webView?.setBackHandler(resultCallback)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // rawX and rawY are screen coordinates, so the areas are matched against screen positions,
        // not positions inside this view.
        val x = ev.rawX
        val y = ev.rawY
        when(ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                updateTouchArea(x, y)
            }
        }
        if (touchInArea) {
            return super.dispatchTouchEvent(ev)
        } else {
            // Returning false for ACTION_DOWN means this view gets no further events from that
            // gesture.
            return false
        }
    }

    fun handleBack() {
        val webView = webView
        if (webView != null && webView.canGoBack()) {
            sendBackKey(webView)
        }
    }
}
