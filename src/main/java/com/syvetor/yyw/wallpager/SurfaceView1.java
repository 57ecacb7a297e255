/*
 * Renders an animated wallpaper preview onto a SurfaceView, in one of two modes chosen when the
 * surface is created. When no PreviewCallBack is set, or it reports available, two Lottie
 * animations load on a background HandlerThread and are drawn over header and footer bitmaps. In
 * that mode a float ValueAnimator ticks, updateAnimations advances each drawable's
 * ProgressAnimator on the UI thread by the elapsed milliseconds, and drawFrame is then posted back
 * to the background thread. When the callback reports unavailable, startRendering draws the device
 * wallpaper plus the WallpaperBallManager overlay instead. The three draw methods and
 * surfaceDestroyed all synchronize on the view, so teardown never overlaps a locked canvas.
 */
package com.syvetor.yyw.wallpager;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.yyw.R;

import unnamed.AppConfigManager2;
import unnamed.DeviceType;
import unnamed.DimensionCache;
import unnamed.StringCrypt;
import unnamed.ProgressAnimator;
import unnamed.WallpaperBallManager;
import unnamed.WallpaperGuideHelper;
import unnamed.WallpaperLayer;

/**
 * Screen width and height are read once at construction, and surfaceChanged ignores size changes,
 * so all layout here uses the full-screen size rather than the view's measured size.
 */
public class SurfaceView1 extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Added to centerX as the horizontal offset of the primary animation; it is not used
     * vertically.
     */
    private static final int topMargin = DimensionCache.getPixelSize(R.dimen.gz_dp_20);
    /**
     * Static, so the per-device value chosen in initPrimaryDrawable (10, 30 or 55 dp) replaces
     * this 25 dp default for every instance from then on.
     */
    private static int bottomMargin = SizeUtils.dp2px(25);
    private AnimationThread animationThread;
    private SurfaceHolder surfaceHolder;
    private PreviewCallBack previewCallBack;
    private WallpaperLayer wallpaperLoader;
    private Bitmap headerBitmap, footerBitmap, backgroundBitmap;
    /**
     * Drives secondDrawable's progress, while secondTimeline drives primaryDrawable.
     */
    private ProgressAnimator firstTimeline;
    private boolean visible;
    /**
     * Milliseconds between the two most recent updateAnimations calls; lastFrameTime stays 0 only
     * until the first tick, which therefore advances nothing.
     */
    private long elapsedTime = 0;
    private long lastFrameTime = 0;
    private ProgressAnimator secondTimeline;
    private LottieDrawable primaryDrawable, secondDrawable, tertiaryDrawable;
    /**
     * Top edge of the primary animation, computed once in initPrimaryDrawable so its bottom sits
     * bottomMargin (plus the navigation bar when visible) above the screen bottom.
     */
    private float drawY;
    /**
     * Posted to the animation thread after each UI-thread progress update, so the surface is
     * redrawn with the new frame.
     */
    private final Runnable refreshRunnable = () -> drawFrame();
    private int screenWidth;
    private int centerX;
    private RectF screenRect = new RectF();
    private boolean surfaceReady = false;
    private int screenHeight;

    public SurfaceView1(Context context) {
        this(context, null);
    }

    public SurfaceView1(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SurfaceView1(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * The bitmaps may still be null here; the draw helpers retry fetching them on each frame until
     * they exist. Registering on the view's own holder is what makes surfaceCreated fire in the
     * plain view case.
     */
    public SurfaceView1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        headerBitmap = WallpaperGuideHelper.getInstance().obtainPrimaryBitmap();
        footerBitmap = WallpaperGuideHelper.getInstance().obtainSecondaryBitmap();
        screenWidth = ScreenUtils.getScreenWidth();
        centerX = screenWidth / 2;
        screenHeight = ScreenUtils.getScreenHeight();
        surfaceHolder = super.getHolder();
        surfaceHolder.addCallback(this);
        screenRect.set(0, 0, screenWidth, screenHeight);
    }

    /**
     * Uses blocking loads, which is why initDrawables runs it on the animation thread. When no
     * composition can be obtained, the drawable stays allocated but empty and firstTimeline stays
     * null, so updateAnimations skips it.
     */
    private void initSecondDrawable() {
        secondDrawable = new LottieDrawable();
        secondDrawable.enableMergePathsForKitKatAndAbove(true);
        AppConfigManager2.RemoteConfig.WallpaperSettingPage wallpaperSettingPage = AppConfigManager2.getInstance().getWallpaperSettingPage();
        String jsonUrl = wallpaperSettingPage != null && wallpaperSettingPage.params != null ? wallpaperSettingPage.params.jsonUrl : null;
        // A remote animation is used when configured, otherwise the bundled asset
        LottieComposition composition = (LottieComposition) (jsonUrl != null && !jsonUrl.isEmpty()
                ? LottieCompositionFactory.fromUrlSync(getContext(), jsonUrl)
                : LottieCompositionFactory.fromAssetSync(getContext(), StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}))).getValue();
        // A failed remote or asset load falls back to another bundled asset, except in audit mode,
        // where composition may remain null.
        if (composition == null && !ComponentManager.Companion.getInstance().getConfigProvider().isAuditMode()) {
            composition = (LottieComposition) LottieCompositionFactory.fromAssetSync(
                    getContext(),
                    StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{})
            ).getValue();
        }
        if (composition != null) {
            secondDrawable.setComposition(composition);
            secondDrawable.setRepeatCount(ValueAnimator.INFINITE);
            secondDrawable.setBounds(0, 0, DimensionCache.getPixelSize(R.dimen.gz_dp_360),
                    DimensionCache.getPixelSize(R.dimen.gz_dp_720));
            // The timeline length equals the composition's duration in milliseconds, so the
            // elapsed-time steps from updateAnimations map onto one animation loop.
            firstTimeline = new ProgressAnimator((long) secondDrawable.getComposition().getDuration());
        }
    }

    /**
     * Makes the float animator repeat forever and forwards each tick to onAnimatorTick. A running
     * animator is cancelled first, so start() restarts it from the beginning; a null animator is
     * ignored.
     */
    private void startAnimator(ValueAnimator globalAnimator) {
        if (globalAnimator == null) {
            return;
        }
        globalAnimator.setRepeatCount(ValueAnimator.INFINITE);
        if (secondDrawable != null) {
            StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{});
            String secondFrames = StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
            ) + secondDrawable.getComposition().getDuration();
        }
        if (primaryDrawable != null) {
            StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{});
            String primaryFrames = StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
            ) + primaryDrawable.getComposition().getDuration();
        }
        globalAnimator.addUpdateListener(this::onAnimatorTick);
        if (!globalAnimator.isStarted()) {
            StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{});
            StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{});
        }
        if (globalAnimator.isRunning()) {
            globalAnimator.cancel();
        }
        globalAnimator.start();
    }


    /**
     * Translates so the drawable's bounds origin lands at (centerX + topMargin, drawY); save and
     * restore keep that translation from shifting later layers. Example: on a 1080 px wide screen
     * centerX is 540, so the animation begins just right of centre.
     */
    private void drawPrimaryDrawable(Canvas canvas) {
        if (primaryDrawable != null && canvas != null) {
            canvas.save();
            canvas.translate(centerX + topMargin, drawY);
            primaryDrawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Asks the helper again when the constructor got no bitmap, so one that becomes available
     * later still appears. It is drawn unscaled at the top-left.
     */
    private void drawHeaderBitmap(Canvas canvas) {
        if (headerBitmap == null) {
            headerBitmap = WallpaperGuideHelper.getInstance().obtainPrimaryBitmap();
        }
        if (headerBitmap != null && canvas != null) {
            canvas.drawBitmap(headerBitmap, 0, 0, null);
        }
    }

    /**
     * Registering here makes surfaceCreated fire for this holder, and the PreviewCallBack stored
     * here decides which rendering mode that call picks. The view's own holder stays registered
     * from the constructor.
     */
    public void setPreviewCallBack(SurfaceHolder surfaceHolder, PreviewCallBack previewCallBack) {
        this.surfaceHolder = surfaceHolder;
        this.previewCallBack = previewCallBack;
        surfaceHolder.addCallback(this);
    }

    // Prefers the holder handed in through setPreviewCallBack over the view's own one
    @Override
    public SurfaceHolder getHolder() {
        if (surfaceHolder != null) {
            return surfaceHolder;
        } else {
            return super.getHolder();
        }
    }

    /**
     * Gates drawIfVisible and is also forwarded to WallpaperBallManager.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        WallpaperBallManager.getInstance().setVisible(visible);
    }

    /**
     * Used by drawBackgroundLayers; drawLiveLayer calls drawRenderer instead and serves
     * drawWallpaperFrame.
     */
    private void drawOverlay(Canvas canvas) {
        WallpaperBallManager.getInstance().draw(canvas);
    }

    public void drawLiveLayer(Canvas canvas) {
        WallpaperBallManager.getInstance().drawRenderer(canvas);
    }

    /**
     * A background looper that serializes rendering work. Built with a refresh callback, start()
     * also launches an endless int ValueAnimator whose every update posts that callback, forming a
     * redraw loop. With a null callback it only runs posted work and lends its float animator to
     * the view.
     */
    public static class AnimationThread extends HandlerThread implements ValueAnimator.AnimatorUpdateListener {
        private ValueAnimator floatAnimator;
        private ValueAnimator intAnimator;
        private final Runnable refreshCallback;
        private Handler handler;

        public AnimationThread(Runnable refreshCallback) {
            super(StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{})
            );
            this.refreshCallback = refreshCallback;
        }

        /**
         * Runs from start(), on whichever thread called start(); the null check on intAnimator
         * keeps a repeated call from creating a second loop.
         */
        private void startIntAnimator() {
            if (refreshCallback != null && intAnimator == null) {
                intAnimator = ValueAnimator.ofInt(0, 1);
                intAnimator.setRepeatCount(ValueAnimator.INFINITE);
                intAnimator.addUpdateListener(this);
                intAnimator.start();
            }
        }

        /**
         * Creates the float animator on first use, so getFloatAnimator returns it once anything
         * has been posted, which initDrawables relies on. Pending work is dropped before posting,
         * so a burst of posts collapses into only the latest runnable. Exceptions are printed so
         * one bad frame does not stop the looper. getLooper needs the thread started first.
         */
        public void postOnHandler(Runnable runnable) {
            if (floatAnimator == null) {
                floatAnimator = ValueAnimator.ofFloat(0f, 1f);
            }
            if (handler == null) {
                handler = new Handler(this.getLooper());
            }
            handler.removeCallbacksAndMessages(null);
            handler.post(() -> {
                try {
                    runnable.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        /**
         * Clears pending posts and cancels both animators but leaves the thread alive; every
         * caller follows it with quitSafely. After release, postOnHandler would rebuild the
         * handler and the float animator.
         */
        public void release() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (intAnimator != null) {
                intAnimator.cancel();
                intAnimator = null;
            }
            if (floatAnimator != null) {
                floatAnimator.cancel();
                floatAnimator = null;
            }
        }

        public ValueAnimator getFloatAnimator() {
            return floatAnimator;
        }

        /**
         * Each int-animator tick requests one redraw; the coalescing in postOnHandler keeps slow
         * draws from queuing up.
         */
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            postOnHandler(refreshCallback);
        }

        /**
         * The looper is started before the int animator, so the handler created on the first tick
         * has a looper to bind to.
         */
        @Override
        public synchronized void start() {
            super.start();
            startIntAnimator();
        }
    }

    /**
     * Layers are drawn in the order header, footer, primary, secondary, so later ones cover
     * earlier ones. lockCanvas may return null, which every helper tolerates. The finally block
     * posts the canvas whenever a holder was obtained, so a failed draw still releases the lock.
     */
    private void drawFrame() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawHeaderBitmap(canvas);
                drawFooterBitmap(canvas);
                drawPrimaryDrawable(canvas);
                drawSecondDrawable(canvas);
            } catch (Exception e) {
                e.printStackTrace();
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}
                        );
                    }
                }
            }
        }
    }

    /**
     * Runs on the animation thread. Both compositions load, one static frame is drawn, then the
     * float animator created by the postOnHandler call that scheduled this method starts the tick
     * loop.
     */
    private void initDrawables() {
        initSecondDrawable();
        initPrimaryDrawable();
        drawFrame();
        startAnimator(animationThread.getFloatAnimator());
    }

    /**
     * Hops to the UI thread so progress updates happen there, while drawing stays on the animation
     * thread.
     */
    private void onAnimatorTick(final ValueAnimator animation) {
        ThreadUtils.runOnUiThread(this::updateAnimations);
    }

    /**
     * Drawn at the canvas origin within its 360x720 dp bounds; the zero translate leaves it where
     * the bounds place it.
     */
    private void drawSecondDrawable(Canvas canvas) {
        if (secondDrawable != null && canvas != null) {
            canvas.save();
            canvas.translate(0, 0);
            secondDrawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Loads the primary composition from a bundled asset and places it near the screen bottom.
     * Example at density 3: if the bounds height is 528 px and bottomMargin 55 dp is 165 px, a
     * 2400 px screen with a visible 126 px navigation bar gives drawY = 2400 - 528 - 165 - 126 =
     * 1581.
     */
    private void initPrimaryDrawable() {
        primaryDrawable = new LottieDrawable();
        primaryDrawable.enableMergePathsForKitKatAndAbove(true);
        LottieComposition composition = (LottieComposition) LottieCompositionFactory.fromAssetSync(getContext(), StringCrypt.decrypt(
                new byte[]{},
                new byte[]{})
        ).getValue();
        primaryDrawable.setComposition(composition);
        primaryDrawable.setRepeatCount(ValueAnimator.INFINITE);
        primaryDrawable.setBounds(0, 0, DimensionCache.getPixelSize(R.dimen.gz_dp_170), DimensionCache.getPixelSize(R.dimen.gz_dp_176));
        secondTimeline = new ProgressAnimator((long) primaryDrawable.getComposition().getDuration());
        boolean isNavBarVisible = false;
        // Tablets get the smallest margin, foldables a middle one and all other devices the
        // largest.
        if (DeviceType.instance.isTablet()) {
            bottomMargin = SizeUtils.dp2px(10);
        } else if (DeviceType.instance.isFoldable()){
            bottomMargin = SizeUtils.dp2px(30);
        } else {
            bottomMargin = SizeUtils.dp2px(55);
        }
        // Navigation-bar visibility is read from the current top activity. With no activity the
        // bar counts as hidden, so no bar height is subtracted.
        final Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            isNavBarVisible = BarUtils.isNavBarVisible(topActivity);
        }
        StringCrypt.decrypt(
                new byte[]{},
                new byte[]{});
        String navBarInfo = StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ) + isNavBarVisible + StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ) + BarUtils.getNavBarHeight();
        StringCrypt.decrypt(
                new byte[]{},
                new byte[]{});
        String androidVersion = StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ) + Build.VERSION.RELEASE;
        if (isNavBarVisible) {
            drawY = screenHeight - primaryDrawable.getBounds().height() - bottomMargin - BarUtils.getNavBarHeight();
        } else {
            drawY = screenHeight - primaryDrawable.getBounds().height() - bottomMargin;
        }
    }

    /**
     * Public one-shot draw of the wallpaper background plus the WallpaperBallManager renderer
     * layer, under the same lock as the other draws.
     */
    public void drawWallpaperFrame() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawWallpaperBackground(canvas);
                drawLiveLayer(canvas);
            } catch (Exception e) {
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}
                        );
                    }
                }
            }
        }
    }

    /**
     * Prefers the helper's thumbnail. Otherwise it reads the system wallpaper, which works only
     * when that is a BitmapDrawable; any cast or read failure is caught and leaves the frame
     * without a background. Either bitmap is stretched over the full screen rectangle without
     * keeping its aspect ratio.
     */
    private void drawWallpaperBackground(Canvas canvas) {
        backgroundBitmap = WallpaperGuideHelper.getInstance().obtainWallpaperThumbnail();
        if (backgroundBitmap == null) {
            WallpaperManager manager = WallpaperManager.getInstance(getContext());
            try {
                BitmapDrawable drawable = (BitmapDrawable) manager.getDrawable();
                backgroundBitmap = drawable.getBitmap();
                RectF destRect = new RectF(0, 0, screenWidth, screenHeight);
                canvas.drawBitmap(backgroundBitmap, null, destRect, null);
            } catch (Exception e) {
                e.printStackTrace();
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}
                );
            }
        } else {
            RectF destRect = new RectF(0, 0, screenWidth, screenHeight);
            canvas.drawBitmap(backgroundBitmap, null, destRect, null);
        }
    }

    /**
     * The frame used in overlay mode: the background first, then WallpaperBallManager's draw on
     * top.
     */
    private void drawBackgroundLayers() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawWallpaperBackground(canvas);
                drawOverlay(canvas);
            } catch (Exception e) {
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{});
                    }
                }
            }
        }
    }

    // Advances both animations by the time passed since the previous tick
    private void updateAnimations() {
        // Example: ticks at 1000 and 1016 ms give elapsedTime 16 on the second call; the very
        // first call passes 0.
        if (lastFrameTime == 0) {
            elapsedTime = 0;
        } else {
            long current = System.currentTimeMillis();
            elapsedTime = current - lastFrameTime;
        }

        if (primaryDrawable != null && secondTimeline != null) {
            primaryDrawable.setProgress(secondTimeline.updateAndGetInterpolated(elapsedTime));
        }

        if (secondDrawable != null && firstTimeline != null) {
            secondDrawable.setProgress(firstTimeline.updateAndGetInterpolated(elapsedTime));
        }

        // Drawing is posted rather than done here, so the UI thread never waits on lockCanvas.
        if (animationThread != null) {
            animationThread.postOnHandler(refreshRunnable);
        }
        // Stamped after the updates, so the next delta is measured from the end of this call.
        lastFrameTime = System.currentTimeMillis();
    }

    /**
     * Public teardown of the render thread only; unlike surfaceDestroyed, it keeps the drawables
     * and their compositions.
     */
    public void stopRenderThread() {
        if (animationThread != null) {
            animationThread.release();
            animationThread.quitSafely();
            animationThread = null;
        }
    }

    /**
     * Redraw callback for overlay mode; ticks that arrive while hidden draw nothing.
     */
    private void drawIfVisible() {
        if (visible) {
            drawBackgroundLayers();
        }
    }

    /**
     * Replaces any existing thread and hands the view and screen size to WallpaperBallManager. It
     * then either starts an AnimationThread whose int animator redraws continuously (overlay
     * enabled) or draws a single frame on the calling thread.
     */
    public void startRendering() {
        if (animationThread != null) {
            animationThread.release();
            animationThread.quitSafely();
            animationThread = null;
        }

        WallpaperBallManager.getInstance().attachSurface(SurfaceView1.this, screenWidth, screenHeight);
        if (WallpaperBallManager.getInstance().isOverlayEnabled()) {
            animationThread = new AnimationThread(() -> drawIfVisible());
            animationThread.start();
        } else {
            drawBackgroundLayers();
        }
    }

    /**
     * Aligned so its bottom edge meets the screen bottom: a 300 px bitmap on a 2400 px screen is
     * drawn at y = 2100.
     */
    private void drawFooterBitmap(Canvas canvas) {
        if (footerBitmap == null) {
            footerBitmap = WallpaperGuideHelper.getInstance().obtainSecondaryBitmap();
        }
        if (footerBitmap != null && canvas != null) {
            canvas.drawBitmap(footerBitmap, 0, screenHeight - footerBitmap.getHeight(), null);
        }
    }

    /**
     * Returning true consumes every event, so the manager receives the whole gesture, including
     * moves and the final up.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        WallpaperBallManager.getInstance().onTouchEvent(event);
        return true;
    }

    /**
     * A PreviewCallBack that reports unavailable switches to wallpaper mode: running animations
     * and the thread are stopped and startRendering takes over. Otherwise a fresh AnimationThread
     * without a refresh callback starts and drawable setup is posted to it; the redraw loop then
     * comes from the float animator started in initDrawables.
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        );
        String string = StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ) + (previewCallBack == null);
        string += StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ) + (previewCallBack != null && previewCallBack.isAvailable());
        if (previewCallBack != null && !previewCallBack.isAvailable()) {
            if (primaryDrawable != null) {
                primaryDrawable.cancelAnimation();
            }
            if (secondDrawable != null) {
                secondDrawable.cancelAnimation();
            }
            if (tertiaryDrawable != null) {
                tertiaryDrawable.cancelAnimation();
            }
            if (animationThread != null) {
                animationThread.release();
                animationThread.quitSafely();
                animationThread = null;
            }
            startRendering();
            return;
        }
        surfaceReady = true;
        if (animationThread != null) {
            animationThread.release();
            animationThread.quitSafely();
            animationThread = null;
        }
        animationThread = new AnimationThread(null);
        animationThread.start();
        animationThread.postOnHandler(() -> initDrawables());
    }

    /**
     * Size changes are ignored; layout keeps the screen size read at construction.
     */
    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Holding the view's lock lets an in-progress draw finish before the drawables are cancelled,
     * cleared and nulled. The draw helpers' null checks then skip them, and the next
     * surfaceCreated rebuilds them.
     */
    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        synchronized (this) {
            if (previewCallBack == null || previewCallBack.isAvailable()) {
                surfaceReady = false;
            }
            if (animationThread != null) {
                animationThread.release();
                animationThread.quitSafely();
                animationThread = null;
            }
            if (primaryDrawable != null) {
                primaryDrawable.cancelAnimation();
                primaryDrawable.clearComposition();
                primaryDrawable = null;
            }
            if (secondDrawable != null) {
                secondDrawable.cancelAnimation();
                secondDrawable.clearComposition();
                secondDrawable = null;
            }
            if (tertiaryDrawable != null) {
                tertiaryDrawable.cancelAnimation();
                tertiaryDrawable.clearComposition();
                tertiaryDrawable = null;
            }
        }
    }

    /**
     * Consulted at surface creation and destruction; false selects the wallpaper-and-overlay mode.
     */
    public interface PreviewCallBack {
        boolean isAvailable();
    }
}
