/*
 * Wallpaper layer that draws an optional red pocket window and a draggable ball, and turns touches
 * into ball drags or taps. The constructor starts two asynchronous checks. One creates the
 * BallView when a cached flag and showBall are both true. The other, unless the custom widget flag
 * is stored as false, passes a ShowWindowCallback that later loads the content and stores it
 * through the static accessors. The GestureDetector built here shares ballPressed, ballVisible and
 * both views with draw, so each drag shows on the next drawn frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.yyw.wallpager.BallView;
import com.syvetor.yyw.wallpager.RedPocketWindow1;

public class RedPocketOverlay implements WallpaperLayer {

    private BallView ballView;
    private RedPocketContent redPocketContent;

    private final GestureDetector gestureDetector;

    private float touchX;
    private float touchY;

    /**
     * Set on down when the touch lands inside the ball's bounds and cleared on single tap up;
     * scrolls move the ball only while it is true.
     */
    private boolean ballPressed;
    /**
     * Hides the ball from drawing and from hit tests without discarding it.
     */
    private boolean ballVisible = true;

    public RedPocketOverlay(final int screenWidth, final int screenHeight, final boolean showBall,
                            boolean needRedPocketFinger,
                            ResultCallback10<Boolean> loadRedPocketBitmapCallback) {
        // ballView stays null until this callback runs, and every later use of it checks for null.
        AppConfigManager2.getInstance().resolveCachedFlag(new ResultCallback10<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result && showBall) {
                    ballView = new BallView(AppSupportUtils.getApplication(), screenWidth, screenHeight);
                }
            }
        });

        Boolean enabled = MmkvCacheStore.getCustomWidgetFlag();
        // A null flag counts as enabled; only an explicit false skips the red pocket window check.
        if (enabled != null && !enabled) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else {
            AppConfigManager2.getInstance().checkWallpaperRedpack(new ShowWindowCallback(this, screenWidth, screenHeight, loadRedPocketBitmapCallback));
        }

        gestureDetector = new GestureDetector(AppSupportUtils.getApplication(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                final float downX = e.getX();
                final float downY = e.getY();
                // When ballView is null or hidden, ballPressed keeps its previous value.
                if (ballView != null && ballVisible) {
                    if (ballView.getOffsetX() <= downX && downX <= ballView.getOffsetX() + ballView.getBallWidth() &&
                        ballView.getOffsetY() <= downY && downY <= ballView.getOffsetY() + ballView.getBallHeight()) {
                        ballPressed = true;
                    } else {
                        ballPressed = false;
                    }
                }
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ballPressed;
                return super.onDown(e);
            }

            @Override
            public void onShowPress(MotionEvent e) {
                super.onShowPress(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                ballPressed = false;
                AppOpenTracker.getInstance().reset();
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                final float downX = e1.getX();
                final float downY = e1.getY();
                if (ballPressed && ballView != null) {
                    touchX = e2.getX();
                    touchY = e2.getY();
                    // Moves of one pixel or less on both axes are ignored. GestureDetector reports
                    // distance as previous minus current position, so subtracting it makes the
                    // ball follow the finger.
                    if (Math.abs(distanceX) > 1 || Math.abs(distanceY) > 1) {
                        // The cast truncates, e.g. a distanceX of -3.7 moves the ball right by 3
                        // pixels.
                        ballView.setOffsetX(ballView.getOffsetX() - (int) distanceX);
                        ballView.setOffsetY(ballView.getOffsetY() - (int) distanceY);
                    }
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return super.onDoubleTapEvent(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                final float touchX = e.getX();
                final float touchY = e.getY();
                // The ball wins where it overlaps the window, and a tap outside both does nothing
                // beyond the default handling.
                if (ballView != null && ballVisible &&
                    ballView.getOffsetX() <= touchX && touchX <= ballView.getOffsetX() + ballView.getBallWidth() &&
                    ballView.getOffsetY() <= touchY && touchY <= ballView.getOffsetY() + ballView.getBallHeight()) {
                    // 点击球进入页面
                    Navigation.INSTANCE.startRouting();
                } else {
                    // 点击小窗
                    if (redPocketContent != null && redPocketContent.contains(touchX, touchY)) {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        String pairString = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        ActivityPopReporter.reportPopCode2(pairString);
                        // The click is reported before the frequency check. When that check passes
                        // and settings are locked, unlocking replaces the window's click;
                        // otherwise the open entry is tracked and the window handles the click.
                        AppConfigManager2.getInstance().checkVivoPullUpFreq(new ResultCallback10<Boolean>() {
                            @Override
                            public void onResult(Boolean vivoFreq) {
                                // 这里先判断Vivo次数
                                if (vivoFreq && SettingsStore.INSTANCE.isLocked()) {
                                    SettingsStore.INSTANCE.get().checkUnLockAndSave();
                                } else {
                                    AppOpenTracker.getInstance().trackOpenEntry(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                                    redPocketContent.onClick();
                                }
                            }
                        });
                    }
                }
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    /**
     * These static accessors let ShowWindowCallback and WindowLoadCallback reach the private
     * content field.
     */
    public static RedPocketContent getRedPocketContent(RedPocketOverlay overlay) {
        return overlay.redPocketContent;
    }

    public static RedPocketContent setRedPocketContent(RedPocketOverlay overlay, RedPocketContent content) {
        overlay.redPocketContent = content;
        return content;
    }

    public static void requestRedPocketContent(RedPocketOverlay overlay, ResultCallback10 callback) {
        overlay.loadRedPocketContent(callback);
    }

    /**
     * Only drops the view; passing true does not recreate a ball that was dropped or never built.
     */
    public void updateBall(boolean showBall) {
        if (!showBall) {
            ballView = null;
        }
    }

    public void clearRedPocketContent() {
        this.redPocketContent = null;
    }

    public void setBallVisible(boolean show) {
        this.ballVisible = show;
    }

    /**
     * Falls back to a new RedPocketWindow1 when the provider returns null, so the callback never
     * receives null.
     */
    private void loadRedPocketContent(ResultCallback10<RedPocketContent> result) {
        ComponentManager.Companion.getInstance().getRedPocketProvider().loadRedPocketContent(new ResultCallback10<RedPocketContent>() {
            @Override
            public void onResult(RedPocketContent window) {
                if (window != null) {
                    result.onResult(window);
                } else {
                    result.onResult(new RedPocketWindow1(AppSupportUtils.getApplication()));
                }
            }
        });
    }

    /**
     * Does nothing; only setBallVisible changes whether draw shows the ball.
     */
    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void draw(Canvas canvas) {
        // The window is drawn first, so the ball appears above it.
        if (redPocketContent != null) {
            redPocketContent.draw(canvas);
        }
        // 绘制小球
        if (ballView != null && ballVisible) {
            ballView.draw(canvas);
        }
    }

    /**
     * Has no effect until the content has been loaded and stored.
     */
    public void startRedPocketContent() {
        if (redPocketContent != null) {
            redPocketContent.refreshContent();
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // All touch handling goes through the detector, which needs the full down, move and up
        // sequence to recognize taps and scrolls.
        gestureDetector.onTouchEvent(event);
    }
}
