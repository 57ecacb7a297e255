/*
 * Draws a red-pocket card near the bottom of the view and picks its picture and overlay from
 * shared state. layout places the card, the finger anchor and the text anchors, then hands
 * loadBitmaps to TaskExecutor. loadBitmaps fills the companion bitmaps and calls refreshContent,
 * which sets the mode and the current wallpaperBitmap. onDraw paints nothing until wallpaperBitmap
 * is set; it then draws the card and adds amount text in mode two or a moving finger in mode one.
 * contains does hit testing and onClick launches RedPocketReceivedActivity.
 */
package com.syvetor.yyw.wallpager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syvetor.yyw.R
import com.syvetor.yyw.activity.RedPocketReceivedActivity
import unnamed.ActivityLauncher
import unnamed.SdkCore
import unnamed.BounceAnimator
import unnamed.DimensionCache
import unnamed.RedPocketContent
import unnamed.RedPocketState
import unnamed.ResultCallback10
import unnamed.StringDecoder
import unnamed.TaskExecutor
import unnamed.WallpaperConfig

class RedPocketWindow1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), RedPocketContent {

    /**
     * These bitmaps live in the companion, so all instances share them, and a load started by one
     * view changes what every view draws.
     */
    companion object {
        private var wallpaperBitmap: Bitmap? = null
        private var defaultBitmap: Bitmap? = null
        private var blankBitmap: Bitmap? = null
        private var tomorrowBitmap: Bitmap? = null
        private var fingerBitmap: Bitmap? = null

        /**
         * Read once through DimensionCache when the companion is first initialised, then shared by
         * every instance.
         */
        private var contentWidth = DimensionCache.getPixelSize(R.dimen.gz_dp_312)
        private var contentHeight = DimensionCache.getPixelSize(R.dimen.gz_dp_116)
        private var fingerSize = DimensionCache.getPixelSize(R.dimen.gz_dp_56)
    }

    private var bottomMargin = DimensionCache.getPixelSize(R.dimen.gz_dp_120)

    private val contentRect = Rect()
    private val fingerRect = Rect()
    /**
     * Filled only by updateHitRect and read by contains; while it is still empty, contains returns
     * false for every point.
     */
    private val fingerHitRect = RectF()

    /**
     * readyCallback runs once, on the first draw that has a bitmap; resultCallback is told true or
     * false only from the Glide path in BitmapTarget.
     */
    private var readyCallback: Runnable? = null
    private var resultCallback: ResultCallback10<Boolean>? = null

    private var titleX = 0f
    private var titleY = 0f

    private var textX = 0f
    private var textY = 0f

    /**
     * 手指参数
     */
    private val fingerAnimator = BounceAnimator(500, 0, DimensionCache.getPixelSize(R.dimen.gz_dp_20))
    /**
     * Zero means no frame has been drawn yet, which onDraw uses to report an elapsed time of 0.
     */
    private var lastDrawTime = 0L
    private var elapsedTime = 0L
    private var fingerBaseX = 0
    private var fingerBaseY = 0
    private var fingerTop = 0
    private var fingerLeft = 0
    private var fingerRightMargin = 0
    private var fingerOffset = 0
    private var fingerY = 0
    private var showFinger = true
    private val modeTwo = 2
    private val modeThree = 3
    private val modeOne = 1

    /**
     * Set by refreshContent: mode one shows the default card with the finger, mode two the blank
     * card with the amount text, and mode three the tomorrow card alone.
     */
    private var mode = modeOne

    /**
     * Lazy, so each paint is built on the first mode-two draw rather than with the view.
     */
    private val redPocketTextPaint22 by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = SizeUtils.dp2px(22f).toFloat()
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            textAlign = Paint.Align.LEFT
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    private val redPocketTextPaint24 by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = SizeUtils.dp2px(25f).toFloat()
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            textAlign = Paint.Align.LEFT
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * Left is right minus contentWidth, and layout makes contentRect exactly contentWidth wide, so
     * the hit area is the whole card, not just the finger. It reads contentRect, so it must run
     * after layout.
     */
    private fun updateHitRect() {
        val bottom = contentRect.bottom
        val right = contentRect.right
        val left = right - contentWidth
        val top = contentRect.top
        fingerHitRect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    fun reset2() {
    }

    private var isDrawn = false
    private var displayText = ""

    /**
     * At density 3 with w=1080 and h=2000: bottomY=2000-360=1640, left=(1080-936)/2=72,
     * right=1008, and the card spans 72..1008 by 1292..1640.
     */
    override fun layout(w: Int, h: Int) {
        val bottomY = h - bottomMargin
        val left = (w - contentWidth) / 2
        val right = left + contentWidth

        contentRect.set(left, bottomY - contentHeight, right, bottomY)

        // The finger anchor sits 48dp in from the card's right edge and 35dp above its bottom.
        // Both text lines start 100dp from the left edge; the amount baseline is 28dp below the
        // title baseline.
        fingerBaseX = right - DimensionCache.getPixelSize(R.dimen.gz_dp_48) 
        fingerBaseY = (bottomY - DimensionCache.getPixelSize(R.dimen.gz_dp_35)) 

        titleX = (contentRect.left + DimensionCache.getPixelSize(R.dimen.gz_dp_100)).toFloat() 
        textX = (contentRect.left + DimensionCache.getPixelSize(R.dimen.gz_dp_100)).toFloat() 
        titleY = (contentRect.top + DimensionCache.getPixelSize(R.dimen.gz_dp_42)).toFloat() 
        textY = titleY + (DimensionCache.getPixelSize(R.dimen.gz_dp_28)) 

        // loadBitmaps is scheduled only after contentRect is set, because it calls updateHitRect,
        // which reads that rect.
        TaskExecutor.execute {
            loadBitmaps(this);
        }
    }

    /**
     * Acts only when getWallpaperRedpack reports true; any other result leaves mode and
     * wallpaperBitmap unchanged. showTomorrow is checked before showAmount, so it wins when both
     * hold.
     */
    override fun refreshContent() {
        WallpaperConfig.getInstance().getWallpaperRedpack{
            if(it == true){
               val redPacketInfo = RedPocketState
                if (redPacketInfo.getInstance().showTomorrow()) {
                    mode = modeThree
                    wallpaperBitmap = tomorrowBitmap
                } else if (redPacketInfo.getInstance().showAmount()) {
                    mode = modeTwo
                    displayText = redPacketInfo.getInstance().getAmount().toString()+""
                    wallpaperBitmap = blankBitmap
                } else {
                    mode = modeOne
                    wallpaperBitmap = defaultBitmap
                }
            }
        }
    }

    override fun contains(x: Float, y: Float): Boolean {
        return fingerHitRect.contains(x, y)
    }

    override fun setOnReadyListener(listener: Runnable?) {
        this.readyCallback = listener
    }

    override fun setResultCallback(callback: ResultCallback10<Boolean>?) {
        this.resultCallback = callback
    }

    override fun onClick() {
        ActivityLauncher.launch(RedPocketReceivedActivity.createIntent())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // elapsedTime is the gap since the previous onDraw, not since the start; draws at 1000 ms
        // and 1016 ms give 16.
        elapsedTime = if (lastDrawTime == 0L) 0 else System.currentTimeMillis() - lastDrawTime

        // With no bitmap yet, nothing is drawn and readyCallback is not run, but lastDrawTime is
        // still updated below.
        wallpaperBitmap?.let { bm ->
            if (!isDrawn) {
                readyCallback?.run()
                isDrawn = true
            }


            // 主背景
            canvas.drawBitmap(bm, null, contentRect, null)


            if (mode==modeTwo) {
                // 绘制文字
                canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), titleX, titleY, redPocketTextPaint22)
                canvas.drawText(displayText, textX, textY, redPocketTextPaint24)
            }
            // 绘制手指（右侧 48dp）
            if (showFinger && mode==modeOne) {
                fingerBitmap?.let {
                    // The same offset is added to both coordinates, so the finger moves along a
                    // diagonal. fingerTop serves as the left edge. An offset of 10 moves the
                    // finger 10 px right and 10 px down from its anchor.
                    fingerOffset = fingerAnimator.getOffset(elapsedTime)
                    fingerTop = fingerBaseX + fingerOffset
                    fingerY = fingerBaseY + fingerOffset
                    fingerRect.set(fingerTop, fingerY, fingerTop + fingerSize, fingerY + fingerSize)
                    canvas.drawBitmap(it, null, fingerRect, null)
                }
            }
        }

        lastDrawTime = System.currentTimeMillis()
    }

    /**
     * Receives the Glide result for the setting-page URL. Either outcome sets the shared
     * wallpaperBitmap and, when showFinger is on, the finger bitmap, then reports through
     * resultCallback.
     */
    private class BitmapTarget(private val window: RedPocketWindow1) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            wallpaperBitmap = resource
            if (window.showFinger) fingerBitmap =
                BitmapFactory.decodeResource(window.context.resources, R.drawable.hh_yyw_finger)
            window.resultCallback?.onResult(true)
        }

        /**
         * A failed load falls back to the bundled default card and reports false, so the card is
         * still drawn.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            wallpaperBitmap =
                BitmapFactory.decodeResource(
                    window.context.resources,
                    R.drawable.hh_yyw_wallpaper_red_pocket
                )
            if (window.showFinger) fingerBitmap =
                BitmapFactory.decodeResource(window.context.resources, R.drawable.hh_yyw_finger)
            window.resultCallback?.onResult(false)
        }
    }

    /**
     * When getWallpaperRedpack reports true, all three card variants are decoded from resources
     * and refreshContent picks one. Otherwise the picture comes from the setting-page URL.
     */
    private fun loadBitmaps(view: RedPocketWindow1) {
        WallpaperConfig.getInstance().getWallpaperRedpack{
            if(it == true){
                defaultBitmap =
                    BitmapFactory.decodeResource(
                        view.context.resources,
                        R.drawable.hh_yyw_wallpaper_red_pocket
                    )
                blankBitmap =
                    BitmapFactory.decodeResource(
                        view.context.resources,
                        R.drawable.hh_yyw_blank_wallpaper_red_pocket
                    )
                tomorrowBitmap =
                    BitmapFactory.decodeResource(
                        view.context.resources,
                        R.drawable.hh_yyw_tomorrow_wallpaper_red_pocket
                    )
                // Must follow the three decodes, since refreshContent copies one of them into
                // wallpaperBitmap; a null copy would leave onDraw drawing nothing.
                view.refreshContent()
                view.updateHitRect();
                if (showFinger) fingerBitmap =
                    BitmapFactory.decodeResource(view.context.resources, R.drawable.hh_yyw_finger)
            }else{
                view.updateHitRect();
                // With no URL, the bundled card is used directly and no result is reported; with a
                // URL, Glide loads it and BitmapTarget sets the bitmaps and reports the result.
                val url = WallpaperConfig.getInstance().wallpaperSettingPage
                if (url.isNullOrEmpty()) {
                    wallpaperBitmap = BitmapFactory.decodeResource(
                        view.context.resources,
                        R.drawable.hh_yyw_wallpaper_red_pocket
                    )
                    if(showFinger) fingerBitmap =
                        BitmapFactory.decodeResource(view.context.resources, R.drawable.hh_yyw_finger)
                } else {
                    Glide.with(SdkCore.getAppContext()).asBitmap().load(url)
                        .into(BitmapTarget(view))
                }
            }
        }
    }

}
