/*
 * Wraps a QuanWebView in a frame layout and filters touches against a list of screen rectangles.
 * On each ACTION_DOWN, dispatchTouchEvent calls updateTouchArea, which decides whether the whole
 * following gesture reaches the web view. While the list is null, the previous decision stands,
 * and it starts as allowed. The class also forwards a result callback to the web view and
 * reapplies the wallpaper layer type on request.
 */
package com.syvetor.step.web

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import com.syvetor.step.bean.DisableTouchAreaBean
import com.syvetor.web.view.QuanWebView
import unnamed.DisplayUtils3
import unnamed.ResultCallback10
import unnamed.StringCrypt
import unnamed.WallpaperConfig

class StepOverallWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private val tag = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
    }

    /**
     * Added as a child during construction, so getWebView and setCallback work right after the
     * constructor returns.
     */
    private var webView: QuanWebView? = QuanWebView(context, null).also { addView(it) }

    /**
     * 禁用触摸的区域，屏幕上的哪些区域不可以触摸
     */
    private var disableAreas: List<DisableTouchAreaBean>? = null

    /**
     * Set once per gesture on ACTION_DOWN and reused for every later event until the next down.
     */
    private var touchAllowed = true

    var isReady = false

    fun getWebView(): WebView? = webView?.getWebView()

    fun setCallback(callback: ResultCallback10<Boolean>) {
        webView?.setResultCallback(callback)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Raw screen coordinates, so the rectangles are compared in screen pixels no matter where
        // this view sits.
        val x = ev.rawX
        val y = ev.rawY
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            updateTouchArea(x, y)
        }
        return if (touchAllowed) {
            super.dispatchTouchEvent(ev)
        } else {
            // Returning false for a down tells the parent this view will not take the rest of the
            // gesture.
            false
        }
    }

    private fun updateTouchArea(x: Float, y: Float) {
        disableAreas?.let {
            // Starts as blocked and becomes allowed only when the point lies strictly inside some
            // rectangle. An empty list therefore blocks every touch, and edges count as outside.
            // For example, if left is 20 and the converted width is 200, right is 220, so a touch
            // at rawX 220 is blocked.
            touchAllowed = false
            for (area in it) {
                val left = DisplayUtils3.dpToPx(area.x)
                val right = DisplayUtils3.dpToPx(area.w) + left
                val top = DisplayUtils3.dpToPx(area.y)
                val bottom = DisplayUtils3.dpToPx(area.h) + top
                val areaLog = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + left + "-" + right +
                        StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + top + "-" + bottom
                if (x > left && x < right && y > top && y < bottom) {
                    val hitLog = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + left + "-" + right +
                            StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + top + "-" + bottom
                    touchAllowed = true
                    break
                }
            }
        }
    }

    private fun applyLayer(view: QuanWebView?) {
        // Reads WallpaperConfig.layerType at call time, so calling refreshLayer after it changes
        // picks up the new value.
        view?.setLayer(WallpaperConfig.layerType, true)
    }

    fun refreshLayer() {
        // Only web views already in a layer are updated; the others are left as they are.
        if (webView?.isInLayer() == true) {
            applyLayer(webView)
        }
    }
}
