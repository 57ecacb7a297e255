/*
 * Renders the wallpaper onto a holder's surface as three layers: a background bitmap from
 * WallpaperLoader, a looping Lottie animation anchored near the bottom centre, and an overlay from
 * OverlayDrawer. surfaceCreated starts a RenderThread and posts refresh, which draws one frame and
 * then builds the Lottie drawable. From then on, each update of that drawable's animator posts
 * drawFrame to the render thread. drawFrame and surfaceDestroyed lock the same instance, so
 * teardown cannot clear the drawable while a frame is being drawn.
 */
package com.syvetor.wallpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.step.R;

import unnamed.OverlayDrawer;
import unnamed.ScreenDimens;
import unnamed.StringCrypt;
import unnamed.WallpaperLoader;

public class ReviewSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private boolean enabled;
    private RenderThread renderThread;

    /**
     * drawBackground fetches this again from WallpaperLoader before each draw, so a newly loaded
     * bitmap is picked up on the next frame.
     */
    private Bitmap backgroundBitmap = WallpaperLoader.getInstance().getReviewBackground();
    /**
     * offsetX shifts the animation right of centre, and bottomMargin keeps its bottom edge that
     * far above the screen bottom.
     */
    private final static int offsetX = ScreenDimens.getDimenPixelSize(R.dimen.gz_dp_10);
    private final static int bottomMargin = ScreenDimens.getDimenPixelSize(R.dimen.gz_dp_180);
    /**
     * The screen size is read once, when the view is built; surfaceChanged does nothing, so the
     * placement maths keeps these values.
     */
    private final int screenWidth = ScreenUtils.getScreenWidth();
    private final int centerX = screenWidth / 2;
    private final int screenHeight = ScreenUtils.getScreenHeight();
    private OverlayDrawer overlayDrawer;
    private LottieDrawable lottieDrawable;
    /**
     * The holder that drawFrame locks: it starts as the view's own holder and attachHolder
     * replaces it with the wallpaper engine's.
     */
    private SurfaceHolder customHolder;
    /**
     * False by default, so nothing is drawn until setVisible(true) is called.
     */
    private boolean visible;

    private void drawOverlay(Canvas canvas) {
        if (overlayDrawer == null) {
            overlayDrawer = new OverlayDrawer(getContext());
        }
        overlayDrawer.draw(canvas);
    }

    /**
     * Called on each Lottie animator update. Reading the field into a local first stops a
     * concurrent surfaceDestroyed from nulling it between the check and the post.
     */
    private void onAnimationFrame(ValueAnimator animator) {
        RenderThread thread = renderThread;
        if (thread != null) thread.postTask(this::drawFrame);
    }

    private void drawLottie(Canvas canvas) {
        if (lottieDrawable != null) {
            canvas.save();
            // The drawable is centred horizontally, then shifted by offsetX, and its bottom sits
            // bottomMargin above the screen bottom. Example: on a 1080x2340 screen with 576x852
            // bounds, offsetX 30 and bottomMargin 540, x = 540 - 288 + 30 = 282 and y = 2340 -
            // (852 + 540) = 948.
            canvas.translate(centerX - lottieDrawable.getBounds().width() / 2 + offsetX, screenHeight - (lottieDrawable.getBounds().height() + bottomMargin));
            lottieDrawable.draw(canvas);
            canvas.restore();
        }
    }

    private void setupLottie() {
        lottieDrawable = new LottieDrawable();
        lottieDrawable.enableMergePathsForKitKatAndAbove(true);
        // Loads the composition synchronously from an asset whose name is decoded at run time,
        // which blocks the render thread while it loads.
        LottieComposition composition = (LottieComposition) LottieCompositionFactory.fromAssetSync(getContext(), StringCrypt.decrypt(new byte[]{}, new byte[]{})).getValue();
        lottieDrawable.setComposition(composition);
        // -1 equals ValueAnimator.INFINITE, so the animation loops until surfaceDestroyed cancels
        // it.
        lottieDrawable.setRepeatCount(-1);
        lottieDrawable.setBounds(0, 0, ScreenDimens.getDimenPixelSize(R.dimen.gz_dp_192), ScreenDimens.getDimenPixelSize(R.dimen.gz_dp_284));
        // This listener is the only source of repeated redraws, because surfaceCreated builds the
        // render thread without a refresh task.
        lottieDrawable.addAnimatorUpdateListener(this::onAnimationFrame);
        lottieDrawable.start();
    }

    private void drawBackground(Canvas canvas) {
        backgroundBitmap = WallpaperLoader.getInstance().getReviewBackground();
        canvas.drawBitmap(backgroundBitmap, 0, 0, null);
    }

    /**
     * Draws the background and overlay once before any animation exists; setupLottie then starts
     * the animator whose updates drive the later frames.
     */
    private void refresh() {
        drawFrame();
        setupLottie();
    }

    private void drawFrame() {
        synchronized (this) {
            if (!visible) return;
            Canvas canvas = null;
            SurfaceHolder holder = null;
            try {
                holder = customHolder;
                // lockCanvas may return null when the surface is not ready, and then every draw
                // step is skipped.
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    // Order sets the stacking: each layer paints over the one before it.
                    drawBackground(canvas);
                    drawLottie(canvas);
                    drawOverlay(canvas);
                }
            } catch (Exception e) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } finally {
                // The unlock runs in finally so that a locked canvas is posted back even if a draw
                // step throws; any exception from the unlock is swallowed.
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public SurfaceHolder getHolder() {
        return customHolder != null ? customHolder : super.getHolder();
    }

    /**
     * Also registers this view for that holder's callbacks; the view's own holder, registered in
     * the constructor, stays registered as well.
     */
    public void attachHolder(SurfaceHolder customSurfaceHolder) {
        this.customHolder = customSurfaceHolder;
        customSurfaceHolder.addCallback(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public ReviewSurfaceView(Context context) {
        this(context, null);
    }

    public ReviewSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ReviewSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public ReviewSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Starts from the view's own holder so that drawFrame has a holder before attachHolder is
        // called.
        customHolder = super.getHolder();
        customHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Any previous thread is released and quit first, dropping its queued tasks, so repeated
        // surfaceCreated calls leave a single render thread.
        if (renderThread != null) {
            renderThread.release();
            renderThread.quitSafely();
            renderThread = null;
        }
        renderThread = new RenderThread(null);
        renderThread.start();
        renderThread.postTask(this::refresh);
    }


    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Waits for any frame in progress to finish before the thread and drawable are torn down.
        synchronized (this) {
            if (renderThread != null) {
                renderThread.quitSafely();
                renderThread = null;
            }
            if (lottieDrawable != null) {
                lottieDrawable.clearComposition();
                lottieDrawable.cancelAnimation();
                lottieDrawable = null;
            }
        }
    }


    /**
     * Background thread that runs posted drawing tasks; when created with a refresh task,
     * it re-posts that task on every tick of an endlessly repeating animator.
     */
    public static class RenderThread extends HandlerThread implements ValueAnimator.AnimatorUpdateListener {
        /**
         * Created lazily in postTask through getLooper, so start must run before the first
         * postTask.
         */
        private Handler handler;
        private final Runnable refreshRunnable;
        private ValueAnimator animator;

        public RenderThread(Runnable refreshRunnable) {
            super(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            this.refreshRunnable = refreshRunnable;
        }

        @Override
        public synchronized void start() {
            super.start();
        }

        /**
         * Runs the task on the render thread, then starts the tick animator the first time, and
         * only when a refresh task exists.
         */
        private void runAndSchedule(Runnable runnable) {
            runnable.run();
            startAnimator();
        }

        private void startAnimator() {
            if (refreshRunnable != null && animator == null) {
                // The animated value is never read; the infinitely repeating animator serves only
                // as a per-frame tick that calls onAnimationUpdate.
                animator = ValueAnimator.ofInt(0, 1);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(this);
                animator.start();
            }
        }

        public void postTask(Runnable runnable) {
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            // Removes every pending task before posting, so at most one task waits at a time;
            // redraw requests that arrive faster than frames are drawn collapse into the newest
            // one.
            handler.removeCallbacksAndMessages(null);
            handler.post(() -> runAndSchedule(runnable));
        }

        /**
         * Clears queued tasks and stops the animator; the caller still has to quit the thread
         * itself.
         */
        public void release() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            postTask(refreshRunnable);
        }
    }
}
