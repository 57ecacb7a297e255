/*
 * Draws a floating battery ball on a canvas: an outer and inner circle, a ring bitmap, a scrolling
 * wave bitmap whose height follows the battery level, rotating text pages, a coin arc that fills
 * with charge time, and Lottie animations once coins are full. Battery changes arrive through a
 * BatteryStateMonitor listener in updateState, which chooses the page list and resolves the texts.
 * A one-second RxJava interval runs onTick, which reads UsageStore and turns usage time into
 * earned and pending coins. onDraw measures the milliseconds since its previous call and passes
 * that delta to the draw helpers, which hand it to their ProgressAnimator instances. Bitmaps and
 * Lottie compositions load on TaskExecutor, so helpers return early while a bitmap is null; init
 * registers the listener and starts the interval, and release undoes both.
 */
package com.syvetor.yyw.wallpager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.airbnb.lottie.LottieDrawable
import com.syvetor.yyw.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.airbnb.lottie.LottieComposition as AnimationComposition
import unnamed.AppConfig
import unnamed.BatteryStateMonitor
import unnamed.Bubble
import unnamed.UsageStore
import unnamed.SdkCore
import unnamed.DimensionCache
import unnamed.DecimalMath
import unnamed.AppLog
import com.airbnb.lottie.LottieCompositionFactory
import unnamed.ProgressAnimator
import com.airbnb.lottie.LottieResult as ResourceResult
import unnamed.StateTextResolver
import unnamed.StringCrypt
import unnamed.TaskExecutor

/**
 * The screen size bounds the offsetX and offsetY setters so the whole ballWidth by ballHeight
 * footprint stays on screen; the circle sits topSpace below the footprint's top edge.
 */
class BallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val screenWidth: Int,
    val screenHeight: Int
) : View(context, attrs, defStyleAttr) {

    /**
     * The page lists below use the bare values 1 to 6, which numerically equal these constants.
     */
    companion object {
        const val STATE_IDLE = 1
        const val STATE_WAIT = 2
        const val STATE_SPIN = 3
        const val STATE_RESULT = 4
        const val STATE_PAUSE = 5
        const val STATE_SPECIAL = 6

        /**
         * IntRange.random is inclusive, so this yields one of 0.7, 0.8, 0.9 or 1.0.
         */
        private fun randomScaleValue(): Float {
            return (7..10).random() / 10f
        }

        /**
         * Yields one of 0.6, 0.7, 0.8, 0.9 or 1.0.
         */
        private fun randomOffsetValue(): Float {
            return (6..10).random() / 10f
        }
    }

    /**
     * Null until the first isFeatureEnabled call, which stores checkVersionTag's result here so
     * the tag is checked only once.
     */
    private var cachedAnimationEnabled: Boolean? = null
    private var topImageX = 0f
    private var redPocket: Bitmap? = null
    private var highlightTop = 0
    /**
     * Timestamp taken from the usage record's lastRecorded; drawCoinPhase adds the wall-clock time
     * since it to chargeElapsed while power is connected.
     */
    private var chargeStartTime = 0L
    /**
     * Switches onDraw between the Lottie ring with top and bottom images and the clipped wave
     * content, and stops the orbit and reward popup.
     */
    private var isCoinFull = false
    private var redPocketBottom = 0f
    private var waveOffset = 0
    private var labelY = 0f
    private var redPocketRight = 0f
    private var angleRad = 0.0
    private var trailOneY = 0f
    /**
     * Index of the page currently on screen while holding; updateLoopState copies loopIndex into
     * it before advancing, so transitions animate from this page to the one at loopIndex.
     */
    private var lastLoopIndex = 0
    private var waveRed: Bitmap? = null
    private var topImageBitmap: Bitmap? = null
    private var bubbleProgress = 0f
    private var valueTextWidth = 0f
    private var redPocketTop = 0f
    /**
     * Coins gained since the last reward popup; onTick adds to it and drawCoinPhase clears it when
     * it fires the popup.
     */
    private var pendingCoins = 0
    private var waveBottom = 0
    private var trailTwoY = 0f
    /**
     * Milliseconds since the previous onDraw, zero on the first frame; this delta, not a clock
     * time, is what each animator receives.
     */
    private var frameDelta = 0L
    private var waveYellow: Bitmap? = null
    /**
     * Coin count seen on the previous tick; zero means no baseline yet, so the first tick with
     * data adds nothing to pendingCoins.
     */
    private var lastEarnedCoins = 0
    private var trailTwoDistance = 0
    private var redPocketProgress = 0f
    private var waveSrcTop = 0
    private var ringYellow: Bitmap? = null
    private var trailOneDistance = 0
    private var valueTextX = 0f
    private var timeTextX = 0f
    private var pendingDisposable: Disposable? = null
    private var dischargeTitleMatched = false
    private var trailTwoX = 0f
    private var waveWidth = 0
    private var chargeTitleMatched = false
    private var trailOneX = 0f
    /**
     * Usage time divided by maxTime, so one coin per 2000 ms; onTick caps it at maxCoinCount.
     */
    private var earnedCoins = 0L
    /**
     * Sum of frame deltas during a hold; advanceTimer compares it to loopDuration.
     */
    private var loopElapsed = 0L
    private var isCharging = false
    private var tickSubscription: Disposable? = null
    private var titleY = 0f
    private var coinTextTotalWidth = 0f
    private var bottomImageBitmap: Bitmap? = null
    private var waveGreen: Bitmap? = null
    private var highlightBitmap: Bitmap? = null
    private var ringGreen: Bitmap? = null
    /**
     * usageTime from the most recent record onTick accepted; a changed value is what makes onTick
     * recompute coins.
     */
    private var chargeElapsed = 0L
    private var topImageY = 0f
    private var waveSrcRight = 0
    private var redPocketOffsetY = 0f
    private var highlightLeft = 0
    private var redPocketPhase = 0f
    /**
     * Index into loopTypeList of the page queued to appear next; it is clamped on every read, so
     * swapping lists can't index past the end.
     */
    private var loopIndex = 0
    private var waveTop = 0
    private var batteryState: BatteryStateMonitor.BatteryState? = null
    private var ringRed: Bitmap? = null
    private var sweepAngle = 0f
    private var bottomImageY = 0f
    private var redPocketLeft = 0f
    private var bottomImageX = 0f
    private var sweepTime = 0L
    /**
     * Wall-clock time at the end of the previous onDraw, used to derive frameDelta.
     */
    private var lastDrawTime = 0L
    private var timeTextWidth = 0f
    private var unitTextWidth = 0f
    private var centerX = 0
    private var centerY = 0

    /**
     * Out-of-range values are ignored and the previous offset kept; e.g. with screenWidth 1080 and
     * ballWidth 186 only 0..894 is accepted, and 500 sets centerX to 593.
     */
    var offsetX = 0
        set(value) {
            if (value >= 0 && value <= screenWidth - ballWidth) {
                field = value
                centerX = value + ballWidth / 2
            }
        }

    /**
     * The circle's center lies topSpace plus outerRadius below the offset, leaving the band above
     * it for the top image.
     */
    var offsetY = 0
        set(value) {
            if (value >= 0 && value <= screenHeight - ballHeight) {
                field = value
                centerY = value + topSpace + outerRadius
            }
        }

    /**
     * Pages shown while charging, in order 2, 3, 1, with 6 inserted before 1 only when
     * isFeatureEnabled is true; lazy so the feature check runs on first use.
     */
    private val chargingLoopTypeList: List<Int> by lazy {
        if (isFeatureEnabled()) listOf(2, 3, 6, 1) else listOf(2, 3, 1)
    }
    /**
     * Pages shown while discharging.
     */
    private val defaultLoopList: List<Int> = listOf(5, 4)
    private var loopTypeList: List<Int> = defaultLoopList
    /**
     * Hold time per page in milliseconds before the next transition is considered.
     */
    private val loopDuration = 5000L
    /**
     * True while one page is drawn still, false while a slide, fade or pocket transition runs.
     */
    private var isHolding = true
    val ballWidth = DimensionCache.getDimen(R.dimen.gz_dp_62)
    val ballHeight = DimensionCache.getDimen(R.dimen.gz_dp_82)
    private val topImageWidth = DimensionCache.getDimen(R.dimen.gz_dp_37)
    private val topImageHeight = DimensionCache.getDimen(R.dimen.gz_dp_16)
    private val bottomImageWidth = DimensionCache.getDimen(R.dimen.gz_dp_48)
    private val bottomImageHeight = DimensionCache.getDimen(R.dimen.gz_dp_18)
    private val topImageRect = RectF()
    private val bottomImageRect = RectF()
    private val ballSize = DimensionCache.getDimen(R.dimen.gz_dp_52)
    /**
     * Integer division, so an odd ballSize loses half a pixel; the same applies to innerRadius.
     */
    private val outerRadius = ballSize / 2
    private val topSpace = DimensionCache.getDimen(R.dimen.gz_dp_22)
    private val innerSize = DimensionCache.getDimen(R.dimen.gz_dp_44)
    private val innerRadius = innerSize / 2
    private val bubbleSize = DimensionCache.getDimen(R.dimen.gz_dp_2)
    private val outerColor = Color.parseColor(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
    private val innerColor = Color.parseColor(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
    private val arcColor = Color.parseColor(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
    private val arcStrokeWidth = DimensionCache.getDimen(R.dimen.gz_dp_1).toFloat()
    private val arcInset = DimensionCache.getDimen(R.dimen.gz_dp_2).toFloat()
    /**
     * The coin arc runs just inside the outer edge, arcInset in from it.
     */
    private val arcRadius = outerRadius - arcInset
    private val textSizeSmall = DimensionCache.getDimen(R.dimen.gz_sp_8).toFloat()
    private val textSizeUnit = DimensionCache.getDimen(R.dimen.gz_sp_9).toFloat()
    private val textSizeMedium = DimensionCache.getDimen(R.dimen.gz_sp_11).toFloat()
    private val textSizeLarge = DimensionCache.getDimen(R.dimen.gz_sp_17).toFloat()
    private val trailOneAngle = 15
    private val trailOneRad = 15 * Math.PI / 180
    private val trailTwoAngle = 35
    private val trailTwoRad = 35 * Math.PI / 180
    private val highlightOffsetX = DimensionCache.getDimen(R.dimen.gz_dp_8)
    private val highlightOffsetY = DimensionCache.getDimen(R.dimen.gz_dp_5)
    private val highlightHeight = DimensionCache.getDimen(R.dimen.gz_dp_20)
    private val highlightWidth = DimensionCache.getDimen(R.dimen.gz_dp_26)
    private val orbitPocketSize = DimensionCache.getDimen(R.dimen.gz_dp_9)
    private val trailPocketSize = DimensionCache.getDimen(R.dimen.gz_dp_6)
    private val trailDistance = DimensionCache.getDimen(R.dimen.gz_dp_15)
    private val timeTextOffset = DimensionCache.getDimen(R.dimen.gz_dp_1).toFloat()
    private val valueTextY = DimensionCache.getDimen(R.dimen.gz_dp_2).toFloat()
    private val redPocketSize = DimensionCache.getDimen(R.dimen.gz_dp_12)
    private val redPocketRise = DimensionCache.getDimen(R.dimen.gz_dp_18)
    private val coinCountMargin = DimensionCache.getDimen(R.dimen.gz_dp_6).toFloat()
    private var coinCountText = ""
    private val waveHeight = DimensionCache.getDimen(R.dimen.gz_dp_57)
    /**
     * Vertical gap kept above the wave surface; it lifts the wave's maximum level and the bubble
     * cutoff.
     */
    private var waveTopPadding = DimensionCache.getDimen(R.dimen.gz_dp_4)
    /**
     * Battery percentages: 60 and above uses green bitmaps, 20 to 59 yellow, below 20 red, when
     * not charging.
     */
    private val greenThreshold = 60
    private val yellowThreshold = 20
    private val topImageBounce = DimensionCache.getDimen(R.dimen.gz_dp_2)
    private val highlightRect = Rect()
    /**
     * Centered on the origin because the ring is drawn after the canvas is translated to the
     * ball's center.
     */
    private val ringRect = Rect(-innerRadius, -innerRadius, -innerRadius + innerSize, -innerRadius + innerSize)
    private val waveSrcRect = Rect()
    /**
     * Computed once from waveSrcTop's initial 0, so the source window spans rows 0 to waveHeight
     * of the wave bitmap.
     */
    private var waveSrcBottom = waveSrcTop + waveHeight
    private val waveDstRect = Rect()
    /**
     * Destination spans the inner circle's width around the translated origin; the clip path trims
     * the corners.
     */
    private var waveDstLeft = -innerRadius
    private var waveDstRight = waveDstLeft + innerSize
    /**
     * Centered on the origin so drawOrbit can translate and rotate the canvas and draw the pocket
     * around its middle.
     */
    private val orbitPocketRect = Rect(-orbitPocketSize / 2, -orbitPocketSize / 2, orbitPocketSize / 2, orbitPocketSize / 2)
    private val redPocketRect = RectF()
    private val trailPocketRect = Rect(-trailPocketSize / 2, -trailPocketSize / 2, trailPocketSize / 2, trailPocketSize / 2)
    private var outerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var coinTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val timePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlightTitlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val coinCountPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unitPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val subTitlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Lazily builds an offscreen bitmap with a filled, anti-aliased oval the size of the inner
     * circle, pushed down by waveTopPadding.
     */
    private val circleBitmap: Bitmap by lazy {
        val bitmap = Bitmap.createBitmap(DimensionCache.getDimen(R.dimen.gz_dp_184) * 2, waveHeight * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = -16776961
        canvas.drawOval(RectF(0f, waveTopPadding.toFloat(), innerSize.toFloat(), innerSize.toFloat() + waveTopPadding), paint)
        bitmap
    }

    /**
     * Duration and maximum are set in the first init block; waveMoveAnim's maximum is raised later
     * in loadBitmaps from the wave bitmap's width.
     */
    private val waveLevelAnim = ProgressAnimator(0L)
    private val waveMoveAnim = ProgressAnimator(0L)
    /**
     * Drives the cross-fade into and out of page 6 over 1000 ms.
     */
    private val fadeAnim = ProgressAnimator(1000L)
    /**
     * Fade-in of the top image when coins become full; drawTopImage hands over to topBounceAnim
     * when it ends.
     */
    private val topFadeAnim = ProgressAnimator(500L)
    private val topBounceAnim = ProgressAnimator(800L)
    private val bubbleAnim = ProgressAnimator(3500L)
    private var clipPath = Path()
    /**
     * 2000 ms per coin and 88 coins make lapDuration 176000 ms, the usage time that fills the arc
     * to a full circle.
     */
    private var maxTime = 2000L
    private var maxCoinCount = 88
    private var lapDuration = maxTime * maxCoinCount
    /**
     * Pending coins needed before the reward popup fires; also the amount shown in the popup.
     */
    private var coinCount = 5
    /**
     * Built once here, so assigning coinCount later leaves the popup text unchanged.
     */
    private var coinRewardText = "+$coinCount"
    private val ringLottie = LottieDrawable()
    private val pinLottie = LottieDrawable()
    /**
     * Duration comes from the ring composition in loadBitmaps.
     */
    private val ringLottieAnim = ProgressAnimator(0L)
    /**
     * Drives pinLottie's progress while entering page 6; its duration comes from that composition.
     */
    private val pocketAnim = ProgressAnimator(0L)
    private val slideDuration = 1200L
    private var timeText = StringCrypt.decode(byteArrayOf(), byteArrayOf())
    private var valueText = StringCrypt.decode(byteArrayOf(), byteArrayOf())
    /**
     * Two text slots written by StateTextResolver.resolveTitle for page 1; dischargeTexts below
     * gets resolveSubTitle's output for page 4 and the low-battery layout.
     */
    private val chargeTexts = arrayOf("", "")
    private val dischargeTexts = arrayOf("", "")
    private val bubbles: MutableList<Bubble> = ArrayList()
    /**
     * Each battery change from the monitor goes straight to updateState.
     */
    private val batteryListener = BatteryStateMonitor.BatteryStateListener { state -> updateState(state) }

    init {
        StringCrypt.decode(byteArrayOf(), byteArrayOf())
        StringCrypt.decode(byteArrayOf(), byteArrayOf())
        arcPaint.color = arcColor
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = arcStrokeWidth
        arcPaint.strokeCap = Paint.Cap.ROUND
        coinTextPaint.textSize = DimensionCache.getDimen(R.dimen.gz_dp_11).toFloat()
        coinTextPaint.color = Color.parseColor(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
        coinTextPaint.textAlign = Paint.Align.LEFT
        coinTextPaint.style = Paint.Style.FILL_AND_STROKE
        val shadowColor = Color.parseColor(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
        titlePaint.color = -1
        titlePaint.style = Paint.Style.FILL_AND_STROKE
        titlePaint.textSize = textSizeLarge
        titlePaint.textAlign = Paint.Align.CENTER
        titlePaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        timePaint.color = -1
        timePaint.style = Paint.Style.FILL_AND_STROKE
        timePaint.textSize = textSizeLarge
        timePaint.textAlign = Paint.Align.LEFT
        timePaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        valuePaint.color = -1
        valuePaint.style = Paint.Style.FILL_AND_STROKE
        valuePaint.textSize = textSizeLarge
        valuePaint.textAlign = Paint.Align.RIGHT
        valuePaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        // Measured with valuePaint, whose text size equals timePaint's, so the width matches what
        // page 2 draws with timePaint.
        timeTextWidth = valuePaint.measureText(timeText)
        coinCountPaint.color = -1
        coinCountPaint.style = Paint.Style.FILL_AND_STROKE
        coinCountPaint.textSize = textSizeMedium
        coinCountPaint.textAlign = Paint.Align.CENTER
        coinCountPaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        highlightTitlePaint.color = -1
        highlightTitlePaint.style = Paint.Style.FILL_AND_STROKE
        highlightTitlePaint.textSize = textSizeMedium
        highlightTitlePaint.textAlign = Paint.Align.CENTER
        highlightTitlePaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        unitPaint.color = -1
        unitPaint.style = Paint.Style.FILL_AND_STROKE
        unitPaint.textSize = textSizeUnit
        unitPaint.textAlign = Paint.Align.LEFT
        unitPaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        unitTextWidth = unitPaint.measureText(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
        subTitlePaint.color = -1
        subTitlePaint.style = Paint.Style.FILL_AND_STROKE
        subTitlePaint.textSize = textSizeSmall
        subTitlePaint.textAlign = Paint.Align.CENTER
        subTitlePaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        bubblePaint.color = Color.parseColor(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
        bubblePaint.style = Paint.Style.FILL
        outerPaint.color = outerColor
        innerPaint.color = innerColor
        // Starts at the right screen edge and half the screen height minus the ball height.
        offsetX = screenWidth - ballWidth
        offsetY = screenHeight / 2 - ballHeight
        // Assigned directly because the setters may reject the initial values, and drawing relies
        // on these centers.
        centerX = offsetX + ballWidth / 2
        centerY = offsetY + topSpace + outerRadius
        waveLevelAnim.setDuration(2200L)
        waveLevelAnim.setMaxValue((innerSize + waveTopPadding).toFloat())
        waveMoveAnim.setDuration(2200L)
        // Zero until loadBitmaps knows how far the wave bitmap can scroll.
        waveMoveAnim.setMaxValue((0).toFloat())
        waveMoveAnim.interpolator = DecelerateInterpolator()
    }

    /**
     * Each trail pocket moves from trailDistance back to 0 over 800 ms.
     */
    private val trailOneAnim = ProgressAnimator(800L, trailDistance.toFloat(), 0f)
    private val trailTwoAnim = ProgressAnimator(800L, trailDistance.toFloat(), 0f)

    init {
        // Starting the second trail halfway keeps the two trails out of phase.
        trailTwoAnim.setProgress(0.5f)
    }

    private val coinAnim = ProgressAnimator(1000L, 0f)
    /**
     * Both slide animators cover innerSize, the inner circle's width, so the old page leaves fully
     * as the new one arrives.
     */
    private val sliceAnim = ProgressAnimator(1200L, innerSize.toFloat())
    private val sliceAnim2 = ProgressAnimator(1200L, innerSize.toFloat())

    init {
        // Five bubbles at x offsets of 0.4, 0, -0.4, 0 and 0 times innerRadius, each with its own
        // first argument and two randomized last arguments scaled by innerRadius.
        bubbles.add(Bubble(0.1f, innerRadius * 0.4f, innerRadius * 0.1f, 1600L,
            randomScaleValue() * innerRadius, -randomOffsetValue() * innerRadius))
        bubbles.add(Bubble(0.25f, 0.0f, innerRadius * 0.1f, 1600L,
            randomScaleValue() * innerRadius, -randomOffsetValue() * innerRadius))
        bubbles.add(Bubble(0.45f, innerRadius * -0.4f, innerRadius * 0.1f, 1600L,
            randomScaleValue() * innerRadius, -randomOffsetValue() * innerRadius))
        bubbles.add(Bubble(0.75f, 0.0f, innerRadius * 0.1f, 1600L,
            randomScaleValue() * innerRadius, -randomOffsetValue() * innerRadius))
        bubbles.add(Bubble(0.9f, 0.0f, innerRadius * 0.1f, 1600L,
            randomScaleValue() * innerRadius, -randomOffsetValue() * innerRadius))
        // Decoding runs off the calling thread, so early frames can see null bitmaps and unset
        // Lottie compositions.
        TaskExecutor.execute { loadBitmaps() }
        StringCrypt.decode(byteArrayOf(), byteArrayOf())
        StringCrypt.decode(byteArrayOf(), byteArrayOf())
        // Circle at the origin of radius innerRadius; onDraw applies it after translating to the
        // center, so wave and text stay inside the inner circle.
        clipPath.addCircle(0.0f, 0.0f, innerRadius.toFloat(), Path.Direction.CCW)
        // Both registrations stay live until release is called.
        BatteryStateMonitor.getInstance().addListener(batteryListener)
        startTicker()
    }

    /**
     * Decides the feature switch from whether AppConfig.VERSION_TAG contains a fixed decoded
     * string.
     */
    private fun checkVersionTag(): Boolean {
        val tag = AppConfig.VERSION_TAG
        return tag.contains(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Returns true once loopElapsed reaches 5000 ms and restarts from 0, dropping the overshoot;
     * e.g. 4990 plus a 16 ms frame gives true and discards 6 ms.
     */
    private fun advanceTimer(l: Long): Boolean {
        loopElapsed += l
        if (loopElapsed < loopDuration) {
            return false
        }
        loopElapsed = 0L
        return true
    }

    private fun resetTimer() {
        loopElapsed = 0L
    }

    /**
     * Moves to the next loop type that has something to show.
     * Returns false when it comes back to the type shown before.
     */
    private fun updateLoopState(): Boolean {
        // The page just shown becomes the last page; the search below then moves loopIndex to the
        // next page to show.
        lastLoopIndex = loopIndex
        val size = loopTypeList.size
        // At most size plus one steps, enough to come back to the starting page once.
        for (tries in 0..size) {
            advanceLoopIndex()
            val type = currentLoopValue()
            if (SdkCore.isDebugMode()) {
                when (type) {
                    1 -> {
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    }
                    2 -> {
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    }
                    3 -> {
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    }
                    4 -> {
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    }
                    5 -> {
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    }
                    6 -> {
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    }
                }
            }
            // Page 1 is only taken when both charge texts are present and usable.
            if (type == 1 && hasCoinLabels()) {
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
                return true
            }
            // Page 4 needs both discharge texts; e.g. with list [5, 4] starting on 5, a missing
            // second line skips 4 and the next step reaches 5 again and returns false.
            if (type == 4 && hasTwoLines()) {
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
                return true
            }
            // Coming back to the page on screen means nothing else qualifies, and the caller keeps
            // holding.
            if (type == lastLoopValue()) {
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
                return false
            }
            // Pages 2, 3, 5 and 6 need no text checks.
            if (type == 2 || type == 3 || type == 5 || type == 6) {
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
                return true
            }
        }
        // Reached only when no step decided; it logs the last and current page and still reports a
        // move.
        AppLog.logDebug(StringCrypt.decode(byteArrayOf(), byteArrayOf()),
            StringCrypt.decode(byteArrayOf(), byteArrayOf()) + lastLoopValue() +
                StringCrypt.decode(byteArrayOf(), byteArrayOf()) + currentLoopValue())
        return true
    }

    private fun updateState(state: BatteryStateMonitor.BatteryState?) {
        AppLog.logDebug(StringCrypt.decode(byteArrayOf(), byteArrayOf()),
            StringCrypt.decode(byteArrayOf(), byteArrayOf()) + state)
        StringCrypt.decode(byteArrayOf(), byteArrayOf())
        val stateText = StringCrypt.decode(byteArrayOf(), byteArrayOf()) + state
        if (state != null) {
            val charge = state.powerConnected
            // Mutates the received state: charge counter is dropped while charging, current
            // reading while not.
            if (charge) state.chargeCounter = null else state.currentNow = null
            // The page list is rebuilt only on the first state or when the connection changes, so
            // ordinary level updates keep the current page and timer.
            if (batteryState == null || isCharging != charge) {
                isCharging = charge
                if (charge) {
                    // resetLoop runs after the list swap so its clamped indices refer to the new
                    // list.
                    loopTypeList = chargingLoopTypeList
                    resetLoop()
                    resetTimer()
                    isHolding = true
                    startSpin()
                    // Resetting the wave animators makes the wave scroll and rise again from zero
                    // each time charging starts.
                    waveMoveAnim.reset()
                    waveLevelAnim.reset()
                } else {
                    loopTypeList = defaultLoopList
                    resetLoop()
                    resetTimer()
                    isHolding = true
                    startSpin()
                }
            }
            // For status 4 coins come from the monitor's usage time, e.g. 60000 ms gives 30; at 88
            // or more the full state is entered.
            if (state.status == 4) {
                earnedCoins = BatteryStateMonitor.getInstance().getUsageTime() / maxTime
                if (earnedCoins.toInt() >= maxCoinCount) {
                    setCoinFull(true)
                }
            }
        }
        // Texts are resolved even for a null state, so the resolver decides what an unknown
        // battery shows.
        StateTextResolver.resolveTitle(state, chargeTexts)
        StateTextResolver.resolveSubTitle(state, dischargeTexts)
        valueText = StateTextResolver.resolveAmount(state)
        // Widths are cached here because drawStateText positions units and pairs from them every
        // frame.
        valueTextWidth = valuePaint.measureText(valueText)
        timeText = StateTextResolver.resolveLabel(state)
        timeTextWidth = valuePaint.measureText(timeText)
        // Stored last so the connection check above compares against the previous state.
        batteryState = state
    }

    /**
     * Draws the reward popup, a red pocket with the reward text beside it, rising above the top of
     * the outer circle.
     */
    private fun drawCoinText(canvas: Canvas, cx: Int, cy: Int, timeMs: Long) {
        val bitmap = redPocket ?: return
        // On the frame the animation ends it resets, disables itself and draws nothing.
        if (coinAnim.willFinish(timeMs)) {
            coinAnim.reset()
            coinAnim.isEnabled = false
            return
        }
        redPocketProgress = coinAnim.updateAndGetInterpolated(timeMs).toFloat()
        // The popup is centered on the combined width of the pocket size and the reward text.
        coinTextTotalWidth = orbitPocketSize + coinTextPaint.measureText(coinRewardText)
        val progress = redPocketProgress
        // First 80% fades in and rises, e.g. progress 0.4 gives phase 0.5, half of redPocketRise
        // upward and alpha 127; the last 20% fades out while rising 10 more pixels, e.g. 0.9 gives
        // alpha 127 and redPocketRise plus 5.
        if (progress < 0.8f) {
            // Phase 1: fade in and drift up
            val phase1 = progress / 0.8f
            redPocketPhase = phase1
            redPocketOffsetY = -phase1 * redPocketRise
            bitmapPaint.alpha = (phase1 * 255).toInt()
            coinTextPaint.alpha = (redPocketPhase * 255).toInt()
        } else {
            // Phase 2: fade out and drift more
            val phase2 = (progress - 0.8f) / 0.2f
            redPocketPhase = phase2
            redPocketOffsetY = -redPocketRise - 10 * phase2
            bitmapPaint.alpha = ((1 - phase2) * 255).toInt()
            coinTextPaint.alpha = ((1 - redPocketPhase) * 255).toInt()
        }
        val left = cx - coinTextTotalWidth / 2.0f
        redPocketLeft = left
        // Starts at the outer circle's top edge and moves up by the phase offset.
        val top = cy - outerRadius + redPocketOffsetY
        redPocketTop = top
        redPocketRight = redPocketSize + left
        redPocketBottom = redPocketSize + top
        redPocketRect.set(left, top, redPocketRight, redPocketBottom)
        // Draw image
        canvas.drawBitmap(bitmap, null, redPocketRect, bitmapPaint)
        // Draw amount text to the right
        canvas.drawText(coinRewardText, redPocketRight, redPocketBottom - redPocketSize / 12.0f, coinTextPaint)
    }

    /**
     * Draws the top image centered on the outer circle's top edge, fading in and then bouncing.
     */
    private fun drawTopImage(canvas: Canvas, cx: Int, cy: Int, timeMs: Long) {
        val bitmap = topImageBitmap ?: return
        // Hands over from the fade to the bounce on the frame the fade would finish.
        if (topFadeAnim.isEnabled && topFadeAnim.willFinish(timeMs)) {
            topFadeAnim.isEnabled = false
            topFadeAnim.reset()
            topBounceAnim.isEnabled = true
        }
        var bounceY = 0f
        if (topFadeAnim.isEnabled) {
            bitmapPaint.alpha = (topFadeAnim.updateAndGetInterpolated(timeMs).toFloat() * 255).toInt()
        } else if (topBounceAnim.isEnabled) {
            bitmapPaint.alpha = 255
            val pos = topBounceAnim.updateAndGetInterpolated(timeMs).toFloat()
            // Four equal quarters: up to one topImageBounce above, back, the same below, and back;
            // e.g. pos 0.125 lifts it by half a topImageBounce and pos 0.625 lowers it by half.
            bounceY = if (pos <= 0.25f) {
                -pos / 0.25f * topImageBounce
            } else if (pos <= 0.5f) {
                -(1 - (pos - 0.25f) / 0.25f) * topImageBounce
            } else if (!(pos <= 0.75f)) {
                (1 - (pos - 0.75f) / 0.25f) * topImageBounce
            } else {
                (pos - 0.5f) / 0.25f * topImageBounce
            }
        }
        val left = cx - topImageWidth / 2.0f
        topImageX = left
        val top = (cy - outerRadius).toFloat() - topImageHeight / 2.0f + bounceY
        topImageY = top
        topImageRect.set(left, top, topImageWidth + left, topImageHeight + top)
        canvas.drawBitmap(bitmap, null, topImageRect, bitmapPaint)
    }

    /**
     * Draws the coin arc in screen coordinates, and while charging and not full also the orbiting
     * pocket and the reward popup.
     */
    private fun drawCoinPhase(canvas: Canvas, cx: Int, cy: Int, timeMs: Long) {
        val state = batteryState
        val powerConnected = state != null && state.powerConnected
        var elapsed = 0L
        // Live time is added only while connected and after a record timestamp exists.
        if (powerConnected && chargeStartTime > 0L) {
            elapsed = System.currentTimeMillis() - chargeStartTime
        }
        sweepTime = elapsed
        // E.g. chargeElapsed 44000 ms and no live time give 360 × 44000 / 176000 = 90 degrees; the
        // angle never exceeds a full circle.
        sweepAngle = ((360 * (chargeElapsed + elapsed)).toFloat() / lapDuration).coerceAtMost(360.0f)
        val x = cx.toFloat()
        val y = cy.toFloat()
        // Starts at 12 o'clock (-90) and sweeps clockwise.
        canvas.drawArc(x - arcRadius, y - arcRadius, x + arcRadius, y + arcRadius, -90.0f, sweepAngle, false, arcPaint)
        val current = batteryState
        if (current != null && current.powerConnected && !isCoinFull) {
            drawOrbit(sweepAngle, cx, arcRadius, cy, canvas, timeMs)
            // Fires the popup once five coins are pending and more than five are earned, then
            // clears the pending count; later frames keep drawing it while coinAnim stays enabled.
            if (pendingCoins >= coinCount && earnedCoins.toInt() > coinCount) {
                coinAnim.reset()
                coinAnim.isEnabled = true
                drawCoinText(canvas, cx, cy, timeMs)
                pendingCoins = 0
            } else if (coinAnim.isEnabled) {
                drawCoinText(canvas, cx, cy, timeMs)
            }
        }
    }

    /**
     * Drives page rotation while the canvas is translated to the center and clipped; during a hold
     * the last page is the one on screen and the current page is the one queued next.
     */
    private fun drawLoopContent(canvas: Canvas, timeMs: Long) {
        val lastSpecial = isLastLoopSpecial()
        if (isHolding) {
            if (lastSpecial) {
                drawSpecialBall(lastLoopValue(), canvas, 1.0f)
                canvas.translate(outerRadius.toFloat(), outerRadius.toFloat())
            } else {
                drawCoinRing(canvas, timeMs)
                drawStateText(lastLoopValue(), canvas, 0.0f, innerRadius)
            }
            // When the hold expires with no distinct page queued, another search runs; finding
            // none keeps the same page and restarts the hold.
            if (advanceTimer(timeMs)) {
                if (isLoopFinished()) {
                    if (updateLoopState()) {
                        isHolding = false
                    } else {
                        isHolding = true
                        resetTimer()
                    }
                } else {
                    isHolding = false
                }
            }
        } else {
            val currentSpecial = isSpecialLoop()
            // Leaving page 6 for a normal page fades the new page in; on the last frame it is
            // drawn fully and the next page is queued.
            if (lastSpecial && !currentSpecial) {
                if (fadeAnim.willFinish(timeMs)) {
                    drawCoinRing(canvas, timeMs)
                    drawStateText(currentLoopValue(), canvas, 0.0f, innerRadius)
                    fadeAnim.reset()
                    updateLoopState()
                    isHolding = true
                } else {
                    val alpha = (fadeAnim.updateAndGetInterpolated(timeMs).toFloat() * 255).toInt()
                    bitmapPaint.alpha = alpha
                    drawCoinRing(canvas, timeMs, bitmapPaint)
                    drawStateText(currentLoopValue(), canvas, 0.0f, innerRadius, alpha)
                }
            } else if (!lastSpecial && currentSpecial) {
                if (!pocketAnim.isEnabled) {
                    if (fadeAnim.willFinish(timeMs)) {
                        fadeAnim.reset()
                        pocketAnim.isEnabled = true
                    } else {
                        val alpha = ((1 - fadeAnim.updateAndGetInterpolated(timeMs).toFloat()) * 255).toInt()
                        bitmapPaint.alpha = alpha
                        drawCoinRing(canvas, timeMs, bitmapPaint)
                        drawStateText(lastLoopValue(), canvas, 0.0f, innerRadius, alpha)
                    }
                } else if (pocketAnim.willFinish(timeMs)) {
                    drawSpecialBall(currentLoopValue(), canvas, 1.0f)
                    updateLoopState()
                    pocketAnim.reset()
                    pocketAnim.isEnabled = false
                    isHolding = true
                } else {
                    // The coin count is captured once, on the first pocket frame, so the number
                    // doesn't change during the animation.
                    if (pocketAnim.progress == 0.0f) {
                        coinCountText = earnedCoins.toString()
                    }
                    val currentLoop = currentLoopValue()
                    drawSpecialBall(currentLoop, canvas, pocketAnim.updateAndGetInterpolated(timeMs).toFloat())
                }
            } else if (!lastSpecial && !currentSpecial) {
                drawCoinRing(canvas, timeMs)
                if (sliceAnim2.willFinish(timeMs)) {
                    drawStateText(currentLoopValue(), canvas, 0.0f, innerRadius)
                    updateLoopState()
                    sliceAnim.reset()
                    sliceAnim2.reset()
                    isHolding = true
                } else {
                    // Old text slides out to the left while the new one slides in
                    drawStateText(lastLoopValue(), canvas, -sliceAnim.updateValue(timeMs), innerRadius)
                    // E.g. with innerRadius 66 at the midpoint (value 66) the old page is drawn at
                    // x -66 and the new one at 66.
                    drawStateText(currentLoopValue(), canvas, innerRadius * 2 - sliceAnim2.updateValue(timeMs), innerRadius)
                }
            }
        }
    }

    /**
     * Centered on the outer circle's bottom edge with a null paint, so it is drawn fully opaque;
     * the time argument is ignored.
     */
    private fun drawBottomImage(canvas: Canvas, cx: Int, cy: Int, timeMs: Long) {
        val bitmap = bottomImageBitmap ?: return
        val left = cx - bottomImageWidth / 2.0f
        bottomImageX = left
        val top = (cy + outerRadius).toFloat() - bottomImageHeight / 2.0f
        bottomImageY = top
        bottomImageRect.set(left, top, bottomImageWidth + left, bottomImageHeight + top)
        canvas.drawBitmap(bitmap, null, bottomImageRect, null)
    }

    /**
     * After this call the last index is 0 and loopIndex points at the next qualifying page.
     */
    private fun resetLoop() {
        loopIndex = 0
        updateLoopState()
    }

    /**
     * Clears slide and pocket progress so a new mode starts without a half-finished transition;
     * fadeAnim is left as is.
     */
    private fun startSpin() {
        sliceAnim.reset()
        sliceAnim2.reset()
        pocketAnim.reset()
        pocketAnim.isEnabled = false
    }

    /**
     * Cancelling first keeps a single interval running; ticks are delivered on an io thread, so
     * onTick runs off the main thread.
     */
    private fun startTicker() {
        cancelTicker()
        tickSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe { tick -> onTick(tick) }
    }

    /**
     * Only page 6 draws anything here.
     */
    private fun drawSpecialBall(currentLoop: Int, canvas: Canvas, progress: Float) {
        if (currentLoop != 6) return
        // Progress is set only when it changes, avoiding needless Lottie updates.
        if (pinLottie.progress != progress) {
            pinLottie.setProgress(progress)
        }
        // The Lottie bounds start at 0, so the canvas moves to the ball's top-left for the draw
        // and back afterward.
        canvas.translate(-outerRadius.toFloat(), -outerRadius.toFloat())
        pinLottie.draw(canvas)
        canvas.translate(outerRadius.toFloat(), outerRadius.toFloat())
        // The count appears after 17% of the animation and fades in until 25%; e.g. 0.21 gives
        // alpha 127.
        if (progress >= 0.17f) {
            if (progress <= 0.25f) {
                coinCountPaint.alpha = (255 * (progress - 0.17f) / 0.08f).toInt()
            } else {
                coinCountPaint.alpha = 255
            }
            canvas.drawText(coinCountText, 0f, outerRadius - coinCountMargin, coinCountPaint)
        }
    }

    /**
     * Each second, reloads the usage record and updates coins only when the usage time differs
     * from the stored one.
     */
    private fun onTick(tick: Long) {
        val record = UsageStore.load(SdkCore.getAppContext())
        if (record != null) {
            val elapsed = record.usageTime
            if (chargeElapsed != elapsed) {
                // Coins are capped at maxCoinCount, e.g. 180000 ms gives 90, capped to 88.
                val coins = (elapsed / maxTime).coerceAtMost(maxCoinCount.toLong())
                earnedCoins = coins
                // When the stored time was larger than the new one, the shown count updates at
                // once.
                if (chargeElapsed > record.usageTime) {
                    coinCountText = coins.toString()
                }
                chargeElapsed = record.usageTime
                chargeStartTime = record.lastRecorded
                val last = lastEarnedCoins
                // Pending coins grow by the gain since the last tick, e.g. 10 to 12 adds 2, stop
                // growing once five are pending, and drop to 0 when the count falls.
                if (last != 0) {
                    val pending = pendingCoins
                    if (pending < coinCount) {
                        if (earnedCoins >= last) {
                            pendingCoins = pending + (earnedCoins.toInt() - last)
                        } else {
                            pendingCoins = 0
                        }
                    }
                }
                // The full state follows the capped coin count on every change.
                if (earnedCoins.toInt() >= maxCoinCount) {
                    setCoinFull(true)
                } else {
                    setCoinFull(false)
                }
                lastEarnedCoins = earnedCoins.toInt()
            }
        }
    }

    /**
     * Charging or an unknown state always uses the green wave; otherwise the integer percentage
     * picks the color, e.g. level 45 of 100 gives yellow and 19 gives red.
     */
    private fun pickWaveBitmap(): Bitmap? {
        val state = batteryState ?: return waveGreen
        if (state.powerConnected) {
            return waveGreen
        }
        val percent = state.level * 100 / state.scale
        if (percent >= greenThreshold) {
            return waveGreen
        }
        if (percent >= yellowThreshold) {
            return waveYellow
        }
        return waveRed
    }

    /**
     * Lays out one text page around the origin: x shifts it for slides, height scales vertical
     * positions (callers pass innerRadius), and a given alpha applies to the paints only for this
     * call and is reset to 255 afterward.
     */
    private fun drawStateText(
        currentLoop: Int,
        canvas: Canvas,
        x: Float,
        height: Int,
        alpha: Int? = null
    ) {
        when (currentLoop) {
            1 -> {
                if (alpha != null) {
                    subTitlePaint.alpha = alpha
                    highlightTitlePaint.alpha = alpha
                    titlePaint.alpha = alpha
                }
                // When the first title equals a fixed decoded string it uses the smaller highlight
                // paint and different heights; with innerRadius 66 that is label -13.2 and title
                // 30, otherwise -26.4 and 26.4.
                chargeTitleMatched = chargeTexts[0] == StringCrypt.decode(byteArrayOf(), byteArrayOf())
                if (chargeTitleMatched) {
                    labelY = -innerRadius / 5.0f
                    titleY = innerRadius / 2.2f
                } else {
                    labelY = -innerRadius / 2.5f
                    titleY = innerRadius / 2.5f
                }
                canvas.drawText(StringCrypt.decode(byteArrayOf(), byteArrayOf()), x, labelY, subTitlePaint)
                if (chargeTexts[0].isNotEmpty()) {
                    if (chargeTitleMatched) {
                        canvas.drawText(chargeTexts[0], x, titleY, highlightTitlePaint)
                    } else {
                        canvas.drawText(chargeTexts[0], x, titleY, titlePaint)
                    }
                }
                if (chargeTexts[1].isNotEmpty()) {
                    canvas.drawText(chargeTexts[1], x, height * 0.8f, subTitlePaint)
                }
                if (alpha != null) {
                    subTitlePaint.alpha = 255
                    highlightTitlePaint.alpha = 255
                    titlePaint.alpha = 255
                }
            }
            2 -> {
                if (alpha != null) {
                    subTitlePaint.alpha = alpha
                    unitPaint.alpha = alpha
                    timePaint.alpha = alpha
                }
                // Centers the time and unit as one group, e.g. widths 40 and 12 put the time at x
                // -26.
                timeTextX = -(timeTextWidth + unitTextWidth) / 2.0f + x
                canvas.drawText(timeText, timeTextX, timeTextOffset, timePaint)
                val unit = StringCrypt.decode(byteArrayOf(), byteArrayOf())
                canvas.drawText(unit, timeTextX + timeTextWidth + timeTextOffset, timeTextOffset, unitPaint)
                canvas.drawText(StringCrypt.decode(byteArrayOf(), byteArrayOf()), x, height / 2.0f, subTitlePaint)
                if (alpha != null) {
                    subTitlePaint.alpha = 255
                    unitPaint.alpha = 255
                    timePaint.alpha = 255
                }
            }
            3 -> {
                if (alpha != null) {
                    subTitlePaint.alpha = alpha
                    unitPaint.alpha = alpha
                    valuePaint.alpha = alpha
                }
                // valuePaint is right-aligned, so the value ends a quarter height right of x and
                // the unit starts a small gap after it, raised above the baseline.
                valueTextX = height / 4.0f + x
                canvas.drawText(valueText, valueTextX, 0.0f, valuePaint)
                canvas.drawText(StringCrypt.decode(byteArrayOf(), byteArrayOf()),
                    valueTextX + valueTextWidth / 16.0f, -height / 4.2f, unitPaint)
                canvas.drawText(StringCrypt.decode(byteArrayOf(), byteArrayOf()), x, height / 2.0f, subTitlePaint)
                if (alpha != null) {
                    subTitlePaint.alpha = 255
                    unitPaint.alpha = 255
                    valuePaint.alpha = 255
                }
            }
            4 -> {
                if (alpha != null) {
                    subTitlePaint.alpha = alpha
                    highlightTitlePaint.alpha = alpha
                    titlePaint.alpha = alpha
                }
                // Same layout as page 1, but the vertical positions come from height instead of
                // innerRadius.
                dischargeTitleMatched = dischargeTexts[0] == StringCrypt.decode(byteArrayOf(), byteArrayOf())
                if (dischargeTitleMatched) {
                    labelY = -height / 5.0f
                    titleY = height / 2.2f
                } else {
                    labelY = -height / 2.5f
                    titleY = height / 2.5f
                }
                canvas.drawText(StringCrypt.decode(byteArrayOf(), byteArrayOf()), x, labelY, subTitlePaint)
                if (dischargeTexts[0].isNotEmpty()) {
                    if (dischargeTitleMatched) {
                        canvas.drawText(dischargeTexts[0], x, titleY, highlightTitlePaint)
                    } else {
                        canvas.drawText(dischargeTexts[0], x, titleY, titlePaint)
                    }
                }
                if (dischargeTexts[1].isNotEmpty()) {
                    canvas.drawText(dischargeTexts[1], x, height * 0.8f, subTitlePaint)
                }
                if (alpha != null) {
                    subTitlePaint.alpha = 255
                    highlightTitlePaint.alpha = 255
                    titlePaint.alpha = 255
                }
            }
            5 -> {
                if (alpha != null) {
                    subTitlePaint.alpha = alpha
                    unitPaint.alpha = alpha
                    valuePaint.alpha = alpha
                }
                // Like page 3, with the value lowered by valueTextY and the unit and subtitle at
                // different heights.
                valueTextX = height / 4.0f + x
                canvas.drawText(valueText, valueTextX, valueTextY, valuePaint)
                canvas.drawText(StringCrypt.decode(byteArrayOf(), byteArrayOf()),
                    valueTextX + valueTextWidth / 16.0f, -height / 6.0f, unitPaint)
                canvas.drawText(StringCrypt.decode(byteArrayOf(), byteArrayOf()), x, height / 1.7f, subTitlePaint)
                if (alpha != null) {
                    subTitlePaint.alpha = 255
                    unitPaint.alpha = 255
                    valuePaint.alpha = 255
                }
            }
        }
    }

    /**
     * True only when both discharge texts are non-empty and neither equals a fixed decoded string.
     */
    private fun hasTwoLines(): Boolean {
        return dischargeTexts[0].isNotEmpty() && dischargeTexts[1].isNotEmpty() &&
            dischargeTexts[0] != StringCrypt.decode(byteArrayOf(), byteArrayOf()) &&
            dischargeTexts[1] != StringCrypt.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Runs on TaskExecutor; draw helpers skip whatever is still null.
     */
    private fun loadBitmaps() {
        // 绿色小球素材
        val green = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_wave_green)
        waveGreen = green
        val width = green?.width ?: 0
        waveWidth = width
        // The wave may scroll at most its width minus the inner width, e.g. 400 and 132 give 268,
        // and never below 0.
        waveMoveAnim.setMaxValue(((width - innerSize).coerceAtLeast(0)).toFloat())
        // 黄色小球素材
        waveYellow = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_wave_yellow)
        // 红色小球素材
        waveRed = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_wave_red)
        redPocket = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_red_pocket)// 红包
        ringGreen = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_ring_green)
        ringYellow = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_ring_yellow)
        ringRed = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_ring_red)
        // 高亮
        highlightBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_hight_light)
        topImageBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_top_img)
        bottomImageBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_bottom_img)
        ringLottie.enableMergePathsForKitKatAndAbove(true)
        // Loads each composition synchronously from assets, sized to ballSize, with no repeat.
        ringLottie.setComposition(LottieCompositionFactory.fromAssetSync(context, StringCrypt.decode(byteArrayOf(), byteArrayOf())).value)
        ringLottie.setRepeatCount(0)
        ringLottie.setBounds(0, 0, ballSize, ballSize)
        // Animator durations follow the compositions so progress 0 to 1 spans each animation once.
        ringLottieAnim.setDuration(ringLottie.composition.duration.toLong())
        pinLottie.enableMergePathsForKitKatAndAbove(true)
        val result: ResourceResult<AnimationComposition> =
            LottieCompositionFactory.fromAssetSync(context, StringCrypt.decode(byteArrayOf(), byteArrayOf()))
        pinLottie.setComposition(result.value)
        pinLottie.setRepeatCount(0)
        pinLottie.setBounds(0, 0, ballSize, ballSize)
        pocketAnim.setDuration(pinLottie.composition.duration.toLong())
    }

    /**
     * Draws the ring and wave at the translated origin; a given paint fades both during page
     * fades, while bubbles always use bubblePaint.
     */
    private fun drawCoinRing(canvas: Canvas, now: Long, paint: Paint? = null) {
        val ring = pickRingBitmap()
        if (ring != null) {
            canvas.drawBitmap(ring, null, ringRect, paint)
        }
        val wave = pickWaveBitmap() ?: return
        val offset = waveOffsetX(now)
        waveOffset = offset
        // The source window is one inner width wide and slides right as the offset grows.
        val right = innerSize + offset
        waveSrcRight = right
        waveSrcRect.set(offset, waveSrcTop, right, waveSrcBottom)
        // A higher level lifts the wave, e.g. innerRadius 66 and level 50 put its top at 16.
        val top = innerRadius - waveLevel(now)
        waveTop = top
        val bottom = waveHeight + top
        waveBottom = bottom
        waveDstRect.set(waveDstLeft, top, waveDstRight, bottom)
        canvas.drawBitmap(wave, waveSrcRect, waveDstRect, paint)
        if (isCharging) {
            bubbleProgress = bubbleAnim.updateAndGetInterpolated(now).toFloat()
            for (bubble in bubbles) {
                bubble.update(now)
                // Only bubbles below the wave surface are visible
                if (bubble.currentY() > waveTop + waveTopPadding) {
                    val progress = bubble.progress
                    var alpha = 255
                    // Alpha rises to 255 at the midpoint and falls back, e.g. progress 0.25 and
                    // 0.75 both give 127.
                    if (progress < 0.5) {
                        alpha = (255 * progress / 0.5f).toInt()
                    } else if (progress > 0.5) {
                        alpha = (255 * (1 - (progress - 0.5f) / 0.5f)).toInt()
                    }
                    bubblePaint.alpha = alpha
                    val ovalLeft = bubble.currentX()
                    val ovalTop = bubble.currentY()
                    val ovalRight = bubble.currentX() + bubbleSize
                    val ovalBottom = bubble.currentY()
                    canvas.drawOval(ovalLeft, ovalTop, ovalRight, bubbleSize + ovalBottom, bubblePaint)
                }
            }
        }
    }

    private fun isSpecialLoop(): Boolean {
        return currentLoopValue() == 6
    }

    /**
     * The index is clamped into the list, e.g. loopIndex 3 with list [5, 4] reads index 1 and
     * returns 4.
     */
    private fun currentLoopValue(): Int {
        val list = loopTypeList
        return list[loopIndex.coerceAtMost(list.size - 1).coerceAtLeast(0)]
    }

    private fun cancelPending() {
        val disposable = pendingDisposable
        disposable?.dispose()
    }

    /**
     * Discharging keeps the wave still at offset 0; charging or an unknown state scrolls it.
     */
    private fun waveOffsetX(timeMs: Long): Int {
        val state = batteryState
        if (state != null && !state.powerConnected) {
            return 0
        }
        return waveMoveAnim.updateValue(timeMs).toInt()
    }

    /**
     * Entering full needs the feature switch and a change from not full; it starts the top image
     * fade and the pocket animation; leaving full only clears the flag.
     */
    private fun setCoinFull(full: Boolean) {
        if (full) {
            if (isFeatureEnabled() && !isCoinFull) {
                isCoinFull = true
                topFadeAnim.isEnabled = true
                pocketAnim.isEnabled = true
            }
        } else if (isCoinFull) {
            isCoinFull = false
        }
    }

    /**
     * Same color choice as pickWaveBitmap, applied to the ring bitmaps.
     */
    private fun pickRingBitmap(): Bitmap? {
        val state = batteryState ?: return ringGreen
        if (state.powerConnected) {
            return ringGreen
        }
        val percent = state.level * 100 / state.scale
        if (percent >= greenThreshold) {
            return ringGreen
        }
        if (percent >= yellowThreshold) {
            return ringYellow
        }
        return ringRed
    }

    private fun cancelTicker() {
        val disposable = tickSubscription
        disposable?.dispose()
    }

    /**
     * Clamped the same way as currentLoopValue.
     */
    private fun lastLoopValue(): Int {
        val list = loopTypeList
        return list[lastLoopIndex.coerceAtMost(list.size - 1).coerceAtLeast(0)]
    }

    /**
     * True only when both charge texts are non-empty and neither equals a fixed decoded string.
     */
    private fun hasCoinLabels(): Boolean {
        return chargeTexts[0].isNotEmpty() && chargeTexts[1].isNotEmpty() &&
            chargeTexts[0] != StringCrypt.decode(byteArrayOf(), byteArrayOf()) &&
            chargeTexts[1] != StringCrypt.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Draws the red pocket at the end of the arc, followed by two fading trail pockets.
     */
    private fun drawOrbit(angle: Float, cx: Int, radius: Float, cy: Int, canvas: Canvas, timeMs: Long) {
        // Angles run clockwise from 12 o'clock; e.g. 45 degrees at radius 24 places the pocket
        // about 17 pixels right of and 17 above the center.
        val bitmap = redPocket ?: return
        val x: Float
        val y: Float
        when {
            angle < 90.0f -> {
                angleRad = angle * Math.PI / 180
                x = (cx + DecimalMath.multiplyDouble(Math.sin(angleRad), radius.toDouble())).toFloat()
                y = (cy - DecimalMath.multiplyDouble(Math.cos(angleRad), radius.toDouble())).toFloat()
            }
            // Exact quarter angles are placed directly on the axes.
            angle == 90.0f -> {
                x = cx + radius
                y = cy.toFloat()
            }
            angle < 180.0f -> {
                angleRad = (angle - 90) * Math.PI / 180
                x = (cx + DecimalMath.multiplyDouble(Math.cos(angleRad), radius.toDouble())).toFloat()
                y = (cy + DecimalMath.multiplyDouble(Math.sin(angleRad), radius.toDouble())).toFloat()
            }
            angle == 180.0f -> {
                x = cx.toFloat()
                y = cy + radius
            }
            angle < 270.0f -> {
                angleRad = (angle - 180) * Math.PI / 180
                x = (cx - DecimalMath.multiplyDouble(Math.sin(angleRad), radius.toDouble())).toFloat()
                y = (cy + DecimalMath.multiplyDouble(Math.cos(angleRad), radius.toDouble())).toFloat()
            }
            angle == 270.0f -> {
                x = cx - radius
                y = cy.toFloat()
            }
            angle <= 360.0f -> {
                angleRad = (angle - 270) * Math.PI / 180
                x = (cx - DecimalMath.multiplyDouble(Math.cos(angleRad), radius.toDouble())).toFloat()
                y = (cy - DecimalMath.multiplyDouble(Math.sin(angleRad), radius.toDouble())).toFloat()
            }
            else -> {
                x = 0.0f
                y = 0.0f
            }
        }
        canvas.save()
        canvas.translate(x, y)
        // Turning by 90 plus the angle lines the pocket up with the arc direction at its position.
        canvas.rotate(90 + angle)
        canvas.drawBitmap(bitmap, null, orbitPocketRect, null)
        trailOneDistance = trailOneAnim.updateValue(timeMs).toInt()
        trailOneX = DecimalMath.multiplyDouble(Math.sin(trailOneRad), trailOneDistance.toDouble()).toFloat()
        trailOneY = DecimalMath.multiplyDouble(Math.cos(trailOneRad), trailOneDistance.toDouble()).toFloat()
        // Trail alpha starts at 153 and fades to 0 as the trail moves back in to the pocket.
        bitmapPaint.alpha = ((1 - trailOneAnim.progress) * 153.0).toInt()
        canvas.translate(trailOneX, trailOneY)
        canvas.rotate(-trailOneAngle.toFloat())
        canvas.drawBitmap(bitmap, null, trailPocketRect, bitmapPaint)
        // Undoing the first trail's rotation and shift returns to the pocket's frame before
        // placing the second trail on the other side.
        canvas.rotate(trailOneAngle.toFloat())
        canvas.translate(-trailOneX, -trailOneY)
        trailTwoDistance = trailTwoAnim.updateValue(timeMs).toInt()
        trailTwoX = -DecimalMath.multiplyDouble(Math.sin(trailTwoRad), trailTwoDistance.toDouble()).toFloat()
        trailTwoY = DecimalMath.multiplyDouble(Math.cos(trailTwoRad), trailTwoDistance.toDouble()).toFloat()
        bitmapPaint.alpha = ((1 - trailTwoAnim.progress) * 153.0).toInt()
        canvas.translate(trailTwoX, trailTwoY)
        canvas.rotate(trailTwoAngle.toFloat())
        canvas.drawBitmap(bitmap, null, trailPocketRect, bitmapPaint)
        // Restores the canvas to where it was before this method.
        canvas.restore()
    }

    private fun isLastLoopSpecial(): Boolean {
        return lastLoopValue() == 6
    }

    private fun advanceLoopIndex() {
        // Wraps to the first page after the last.
        if (loopIndex >= loopTypeList.size - 1) {
            loopIndex = 0
        } else {
            loopIndex++
        }
    }

    /**
     * True when no distinct next page is queued.
     */
    private fun isLoopFinished(): Boolean {
        return lastLoopValue() == currentLoopValue()
    }

    /**
     * No state uses the raw animated level; full uses the maximum; discharging is a static share,
     * e.g. level 50 of 100 with maximum 140 gives 70; charging scales the animated value so the
     * wave rises to the level.
     */
    private fun waveLevel(timeMs: Long): Int {
        val state = batteryState ?: return waveLevelAnim.updateValue(timeMs).toInt()
        if (state.isFull()) {
            return waveLevelAnim.maxValue.toInt()
        }
        if (!state.powerConnected) {
            return (state.level.toFloat() / state.scale * waveLevelAnim.maxValue.toInt()).toInt()
        }
        return (state.level.toFloat() / state.scale * waveLevelAnim.updateValue(timeMs)).toInt()
    }

    private fun isFeatureEnabled(): Boolean {
        if (cachedAnimationEnabled == null) {
            cachedAnimationEnabled = checkVersionTag()
        }
        return cachedAnimationEnabled == true
    }

    /**
     * Needed when the view is dropped, because init registered the battery listener and started
     * the interval.
     */
    fun release() {
        BatteryStateMonitor.getInstance().removeListener(batteryListener)
        cancelTicker()
        cancelPending()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Zero on the first frame, so animators don't jump.
        frameDelta = if (lastDrawTime != 0L) System.currentTimeMillis() - lastDrawTime else 0L
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), outerRadius.toFloat(), outerPaint)
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), innerRadius.toFloat(), innerPaint)
        // When coins are full the Lottie ring replaces the wave and page content.
        if (isCoinFull) {
            ringLottie.setProgress(ringLottieAnim.updateAndGetInterpolated(frameDelta).toFloat())
            canvas.save()
            canvas.translate((centerX - outerRadius).toFloat(), (centerY - outerRadius).toFloat())
            ringLottie.draw(canvas)
            canvas.restore()
        } else {
            val state = batteryState
            if (state != null) {
                canvas.save()
                canvas.translate(centerX.toFloat(), centerY.toFloat())
                canvas.clipPath(clipPath)
                // Charging and full shows the ring with two fixed lines; other charging states and
                // discharging at 20% or more rotate pages; below 20% a fixed discharge layout is
                // drawn.
                if (isCharging) {
                    if (state.isFull()) {
                        drawCoinRing(canvas, frameDelta)
                        canvas.drawText(StringCrypt.decode(byteArrayOf(), byteArrayOf()), 0.0f,
                            -innerRadius / 8.0f, highlightTitlePaint)
                        canvas.drawText(StringCrypt.decode(byteArrayOf(), byteArrayOf()), 0.0f,
                            innerRadius / 2.5f, highlightTitlePaint)
                    } else {
                        drawLoopContent(canvas, frameDelta)
                    }
                } else if (state.level.toFloat() / state.scale >= 0.2f) {
                    drawLoopContent(canvas, frameDelta)
                } else {
                    drawCoinRing(canvas, frameDelta)
                    dischargeTitleMatched = dischargeTexts[0] == StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    if (dischargeTitleMatched) {
                        labelY = -innerRadius / 5.0f
                        titleY = innerRadius / 2.2f
                    } else {
                        labelY = -innerRadius / 2.5f
                        titleY = innerRadius / 2.5f
                    }
                    canvas.drawText(StringCrypt.decode(byteArrayOf(), byteArrayOf()), 0.0f, labelY, subTitlePaint)
                    if (dischargeTexts[0].isNotEmpty()) {
                        if (dischargeTitleMatched) {
                            canvas.drawText(dischargeTexts[0], 0.0f, titleY, highlightTitlePaint)
                        } else {
                            canvas.drawText(dischargeTexts[0], 0.0f, titleY, titlePaint)
                        }
                    }
                    if (dischargeTexts[1].isNotEmpty()) {
                        canvas.drawText(dischargeTexts[1], 0.0f, innerRadius * 0.8f, subTitlePaint)
                    }
                }
                canvas.restore()
            }
        }
        // The highlight is drawn after the clipped content, so it is not clipped and sits over the
        // top-left of the circle.
        val highlight = highlightBitmap
        if (highlight != null) {
            val left = centerX - outerRadius + highlightOffsetX
            highlightLeft = left
            val top = centerY - outerRadius + highlightOffsetY
            highlightTop = top
            highlightRect.set(left, top, highlightWidth + left, highlightHeight + top)
            canvas.drawBitmap(highlight, null, highlightRect, null)
        }
        // The coin arc draws in screen coordinates, after the content's save and restore.
        if (isFeatureEnabled()) {
            drawCoinPhase(canvas, centerX, centerY, frameDelta)
        }
        if (isCoinFull) {
            drawTopImage(canvas, centerX, centerY, frameDelta)
            drawBottomImage(canvas, centerX, centerY, frameDelta)
        }
        // Taken after drawing, so the next delta includes this frame's draw time.
        lastDrawTime = System.currentTimeMillis()
    }

    private fun doNothing() {}
}
