package com.syvetor.yyw.wallpager;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvetor.yyw.view.StepUnlockRedPocketView;

import unnamed.ActivityPopReporter;
import unnamed.AppConfigManager2;
import unnamed.AppSupportUtils;
import unnamed.Navigation;
import unnamed.ResultCallback10;
import unnamed.SettingsStore;
import unnamed.StringCrypt;
import unnamed.WallpaperBallManager;
import unnamed.WallpaperLayer;

public class OverlaysBallViewService implements WallpaperLayer, ValueAnimator.AnimatorUpdateListener  {

    private StepUnlockRedPocketView redPocketView;
    private boolean ballAttached;
    private WindowManager.LayoutParams overlayParams;
    private final BallView ballView = new BallView(AppSupportUtils.getApplication(), 0, 0);
    private final FrameLayout frameLayout = new FrameLayout(AppSupportUtils.getApplication());

    private final WindowManager windowManager = (WindowManager) AppSupportUtils.getApplication().getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    private final WindowManager.LayoutParams ballParams = new WindowManager.LayoutParams();
    private ValueAnimator ballAnimator;
    private View clickView;
    private boolean visible;

    private final GestureDetector gestureDetector;

    public OverlaysBallViewService(int screenWidth, int screenHeight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//如果当前的手机系统大于等于8.0，类型则为TYPE_APPLICATION_OVERLAY
            this.ballParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            this.ballParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        this.ballParams.format = PixelFormat.RGBA_8888;//透明像素
        this.ballParams.gravity = Gravity.START | Gravity.TOP;//重力
        this.ballParams.flags = 8 | 32;//flag根据业务需要提供多种选择

        this.ballParams.width = ballView.getBallWidth();//窗口宽度
        this.ballParams.height = ballView.getBallHeight();//窗口高度

        this.ballParams.x = screenWidth - ballView.getBallWidth();//初始位置的X坐标
        this.ballParams.y = screenHeight / 2 - ballView.getBallHeight() / 2;//初始位置的Y坐标


        gestureDetector = new GestureDetector(AppSupportUtils.getApplication(), new GestureDetector.SimpleOnGestureListener(){

            private int startX;
            private int startY;


            @Override
            public boolean onContextClick(MotionEvent e) {
                return super.onContextClick(e);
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
            public boolean onDown(MotionEvent e) {
                startX = ballParams.x;
                startY = ballParams.y;
                return super.onDown(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float startRawX = e1.getRawX();
                float startRawY = e1.getRawY();
                float endRawX = e2.getRawX();
                float endRawY = e2.getRawY();
                ballParams.x = startX + (int) (endRawX - startRawX);
                ballParams.y = startY + (int) (endRawY - startRawY);
                windowManager.updateViewLayout(ballView, ballParams);
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public void onShowPress(MotionEvent e) {
                super.onShowPress(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Navigation.INSTANCE.startRouting();
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return super.onSingleTapUp(e);
            }

        });
    }

    private void pauseAnimator() {
        if (ballAnimator != null) {
            ballAnimator.pause();
        }
    }

    private void removeRedPocketView() {
        if (redPocketView != null) {
            windowManager.removeView(redPocketView);
            redPocketView = null;
        }
    }

    private ViewGroup.LayoutParams createFullScreenParams() {
        if (overlayParams == null) {
            overlayParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//如果当前的手机系统大于等于8.0，类型则为TYPE_APPLICATION_OVERLAY
                this.overlayParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }else {
                this.overlayParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            overlayParams.format = PixelFormat.RGBA_8888;//透明像素
            overlayParams.gravity = Gravity.START | Gravity.TOP;//重力
            overlayParams.flags = 8 | 32;//flag根据业务需要提供多种选择

            overlayParams.width = ScreenUtils.getScreenWidth();//窗口宽度
            overlayParams.height = ScreenUtils.getScreenHeight();//窗口高度

            overlayParams.x = 0 ;//初始位置的X坐标
            overlayParams.y = 0;//初始位置的Y坐标
        }
        return overlayParams;
    }

    private void startAnimator() {
        if (ballAnimator == null) {
            ballAnimator = ValueAnimator.ofInt(0, 1);
            ballAnimator.setRepeatCount(ValueAnimator.INFINITE);
            ballAnimator.addUpdateListener(this);
            ballAnimator.start();
        } else {
            ballAnimator.resume();
        }
    }

    private void addClickView(WindowManager windowManager) {
        if (windowManager == null) return;
        clickView = new View(AppSupportUtils.getApplication());
        clickView.setBackgroundColor(Color.BLUE);
        WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//如果当前的手机系统大于等于8.0，类型则为TYPE_APPLICATION_OVERLAY
            overlayParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            overlayParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        overlayParams.format = PixelFormat.RGBA_8888;//透明像素
        overlayParams.gravity = Gravity.START | Gravity.TOP;//重力
        overlayParams.flags = 8 | 32;//flag根据业务需要提供多种选择

        overlayParams.width = 300;//窗口宽度
        overlayParams.height = 300;//窗口高度

        overlayParams.x = 0 ;//初始位置的X坐标
        overlayParams.y = 0;//初始位置的Y坐标


        clickView.setOnClickListener(v -> ToastUtils.showShort(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
        windowManager.addView(clickView, overlayParams);
    }

    /**
     * 显示
     */
    public void showBall() {
        AppConfigManager2.getInstance().resolveCachedFlag(new ResultCallback10<Boolean>() {
            @Override
            public void onResult(Boolean yes) {
                if (Settings.canDrawOverlays(AppSupportUtils.getApplication())) {
                    try {
                        if (yes) {
                            ballView.setOnTouchListener((view, event) -> {
                                return onTouch(view, event);
                            });

                            startAnimator();
                            if (!SettingsStore.INSTANCE.isLocked()) {
                                windowManager.addView(ballView, ballParams);
                                ballAttached = true;
                            } else {
                                pauseAnimator();
                            }
                            WallpaperBallManager.getInstance().setOverlayEnabled(false);
                            WallpaperBallManager.getInstance().updateRendererState(false, false);
                        } else {
                            windowManager.addView(frameLayout, ballParams);
                        }
                    } catch (Exception e) {

                    }
                }
            }

            private boolean onTouch(View view, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void draw(Canvas canvas) {
        if(!this.ballAttached) {
            this.showBall();
            StringCrypt.decrypt(new byte[]{},new byte[]{});
            StringCrypt.decrypt(new byte[]{},new byte[]{});
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {

    }

    public void showRedPocket() {
        if (Settings.canDrawOverlays(AppSupportUtils.getApplication())) {
            try {
                if (redPocketView != null) {
                    windowManager.removeView(redPocketView);
                    redPocketView = null;
                }
                redPocketView = new StepUnlockRedPocketView(AppSupportUtils.getApplication());
                redPocketView.setCloseListener(()-> removeRedPocketView());
                windowManager.addView(redPocketView, createFullScreenParams());
                //弹窗上报
                ActivityPopReporter.reportPopCode1(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setBallShown(boolean yes) {
        if (ballAttached) {
            if (Settings.canDrawOverlays(AppSupportUtils.getApplication())) {
                try {
                    if (yes) {
                        windowManager.addView(ballView, ballParams);
                        startAnimator();
                    } else {
                        windowManager.removeView(ballView);
                        pauseAnimator();
                    }
                } catch (Exception e) {

                }
            }
        } else if (yes) {
            showBall();
        }
    }

    public void triggerClick() {
        if (clickView != null) {
            clickView.performClick();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (ScreenUtils.isScreenLock()) {
            // 锁屏状态
            return;
        }

        // 屏幕已解锁
        PowerManager pm = (PowerManager) AppSupportUtils.getApplication().getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (pm == null) return;
        boolean screenOn = pm.isInteractive();
        if (!screenOn) {
            // 黑屏（锁屏）
            return;
        }
        ballView.postInvalidate();
    }

}
