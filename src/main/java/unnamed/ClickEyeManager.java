package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 穿山甲开屏的"点睛" (开屏结束后缩到屏幕角落的小窗): 记住开屏广告与其视图在屏幕上的位置, 开屏可转点睛时
 * 把开屏视图以动画缩到右下角的小窗, 再交给 SDK 在小窗里展示点睛视图.
 */
public class ClickEyeManager {
    private static final long ANIMATION_MS = 300L;
    private static final float WIDTH_RATIO = 0.3f;
    private static final int MARGIN_DP = 16;
    private static final int MARGIN_BOTTOM_DP = 100;

    /** 小窗动画的结果 */
    public interface ShowCallback {
        void onShow();

        void onFail(int code);
    }

    /** 在另一 Activity 上展开小窗的结果 */
    public interface Callback {
        void onShow();

        void onFail(int code);
    }

    /** 没有可缩成小窗的开屏 */
    public static final int FAIL_NO_SPLASH = 1;

    private static final ClickEyeManager INSTANCE = new ClickEyeManager();

    private CSJSplashAd splashAd;
    private View splashView;
    private final int[] splashLocation = new int[2];
    private int splashWidth;
    private int splashHeight;
    private boolean readyToShow;

    public static ClickEyeManager getInstance() {
        return INSTANCE;
    }

    /** 记下正在展示的开屏广告与其视图 (及其在屏幕上的位置和大小) */
    public void show(CSJSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
        if (splashView != null) {
            splashView.getLocationOnScreen(splashLocation);
            splashWidth = splashView.getWidth() > 0 ? splashView.getWidth() : decorView.getWidth();
            splashHeight = splashView.getHeight() > 0 ? splashView.getHeight() : decorView.getHeight();
        }
    }

    /** SDK 通知开屏可以转成点睛 */
    public void setReadyToShow(boolean readyToShow) {
        this.readyToShow = readyToShow;
    }

    /** 有开屏广告且 SDK 允许转点睛 */
    public boolean isAvailable() {
        return readyToShow && splashAd != null;
    }

    public CSJSplashAd getSplashAd() {
        return splashAd;
    }

    /** 点睛正待展示或正在展开 (尚未交给 SDK 或关掉) */
    public boolean isClickEyeShowing() {
        return readyToShow && splashView != null;
    }

    /** 放下开屏广告与视图: 点睛已交给 SDK, 或不再展示 */
    public void dismissClickEye() {
        splashAd = null;
        splashView = null;
        readyToShow = false;
        splashWidth = 0;
        splashHeight = 0;
    }

    /** 把仍在 container 中的开屏视图缩成右下角的小窗, 结束时回调 */
    public void prepareClickEye(View splash, ViewGroup container, final ShowCallback callback) {
        if (splash == null || container == null) {
            callback.onFail(FAIL_NO_SPLASH);
            return;
        }
        shrink(splash, container, callback::onShow);
    }

    /** 在另一页面 (decorView) 上, 从开屏原来的位置展开小窗; 返回小窗所在的视图, 无开屏时为 null */
    public View attachClickEye(ViewGroup decorView, final Callback callback) {
        if (splashView == null || decorView == null) {
            callback.onFail(FAIL_NO_SPLASH);
            return null;
        }
        ViewUtils.removeFromParent(splashView);
        FrameLayout holder = new FrameLayout(decorView.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(splashWidth, splashHeight);
        params.leftMargin = splashLocation[0];
        params.topMargin = splashLocation[1];
        holder.addView(splashView, params);
        decorView.addView(holder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        shrink(splashView, decorView, callback::onShow);
        return holder;
    }

    private void shrink(final View splash, ViewGroup container, final Runnable onEnd) {
        int parentWidth = container.getWidth();
        int parentHeight = container.getHeight();
        int width = splash.getWidth() > 0 ? splash.getWidth() : splashWidth;
        int height = splash.getHeight() > 0 ? splash.getHeight() : splashHeight;
        if (width <= 0 || height <= 0 || parentWidth <= 0 || parentHeight <= 0) {
            onEnd.run();
            return;
        }
        int eyeWidth = Math.round(Math.min(parentWidth, parentHeight) * WIDTH_RATIO);
        int eyeHeight = eyeWidth * height / width;
        int[] location = new int[2];
        splash.getLocationInWindow(location);
        float targetX = parentWidth - DensityUtils.dpToPx(MARGIN_DP) - eyeWidth;
        float targetY = parentHeight - DensityUtils.dpToPx(MARGIN_BOTTOM_DP) - eyeHeight;
        splash.setPivotX(0);
        splash.setPivotY(0);
        splash.animate()
                .scaleX((float) eyeWidth / width)
                .scaleY((float) eyeHeight / height)
                .translationX(targetX - location[0])
                .translationY(targetY - location[1])
                .setDuration(ANIMATION_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        onEnd.run();
                    }
                })
                .start();
    }
}
