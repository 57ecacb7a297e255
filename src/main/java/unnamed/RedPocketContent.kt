package unnamed

import android.graphics.Canvas

/**
 * The red-pocket card drawn on the live wallpaper (RedPocketWindow1 by default): laid out for the screen,
 * refreshed from the red-pocket state, drawn by the wallpaper's overlay, hit-tested and clicked there.
 */
interface RedPocketContent {
    fun layout(w: Int, h: Int)
    fun refreshContent()
    fun contains(x: Float, y: Float): Boolean
    fun setOnReadyListener(listener: Runnable?)
    fun setResultCallback(callback: ResultCallback10<Boolean>?)
    fun onClick()
    fun draw(canvas: Canvas)
}
