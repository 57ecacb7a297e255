/*
 * Detects whether the soft keyboard is showing and reports changes to its height. The height is
 * estimated from how far the decor view's bottom lies below the window's visible display frame,
 * with the status and navigation bar heights allowed for. A global layout listener on the content
 * view recomputes the height after each layout and calls the caller's listener only when the value
 * differs from the previous one. The listener is kept as a tag on the content view so it can later
 * be found and removed. Two static fields hold measurement state shared by all windows between
 * calls.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * 軟鍵盤工具
 * <ul>
 * <li>{@link #isSoftInputVisible(Activity)}</li>
 * <li>{@link #registerSoftInputChangedListener(Activity, OnSoftInputChangedListener)}</li>
 * <li>{@link #unregisterSoftInputChangedListener(Window)}</li>
 * <li>{@link #addSoftInputListener(Window, OnSoftInputChangedListener)}</li>
 * </ul>
 */
public final class KeyboardUtils2 {

    /**
     * Static utility only; creating an instance throws.
     */
    private KeyboardUtils2() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 鍵入判斷是否顯示
     *
     * @param activity The activity.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isSoftInputVisible(@NonNull final Activity activity) {
        // Any positive estimated keyboard height counts as visible; zero means hidden or within
        // the system bar allowance.
        return getDecorViewInvisibleHeight(activity.getWindow()) > 0;
    }

    /**
     * 註冊軟鍵盤轉變
     *
     * @param activity The activity.
     * @param listener The soft input changed listener.
     */
    public static void registerSoftInputChangedListener(@NonNull final Activity activity,
                                                        @NonNull final OnSoftInputChangedListener listener) {
        addSoftInputListener(activity.getWindow(), listener);
    }

    /**
     * 獲取導航欄高度
     *
     * @return 導航欄高度
     */
    private static int getNavBarHeight() {
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing resource (id 0) gives a height of 0 instead of a lookup failure.
        return resourceId != 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Last computed bottom, the larger of the decor view's bottom and the visible frame's bottom;
     * rewritten on every height computation.
     */
    private static int decorViewInvisibleHeightPre;
    /**
     * Tag key under which the layout listener is stored on the content view.
     */
    private static final int KEY_LISTENER_TAG = -8;

    /**
     * 獲得看不見DecorView高度
     *
     * @param window The window.
     * @return DecorView高度
     */
    public static int getDecorViewInvisibleHeight(@NonNull final Window window) {
        final View decorView = window.getDecorView();
        final Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // Taking the max keeps the delta below non-negative even when the visible frame extends
        // past the decor view.
        decorViewInvisibleHeightPre = Math.max(decorView.getBottom(), outRect.bottom);
        // 不超過導航欄和狀態欄高度時視為鍵盤未顯示
        int delta = decorViewInvisibleHeightPre - outRect.bottom;
        // When the keyboard is judged hidden, the gap is remembered as a baseline so later heights
        // exclude the space the bars already take.
        if (delta <= getNavBarHeight() + getStatusBarHeight()) {
            decorViewDelta = delta;
            return 0;
        }
        // Example: bars total 200 px and the hidden baseline is 150; with the keyboard open the
        // delta is 950, which exceeds 200, so 950 - 150 = 800 is returned.
        return delta - decorViewDelta;
    }


    /**
     * Baseline gap recorded the last time the keyboard was judged hidden; it starts at 0, so
     * before any hidden reading the raw delta is returned.
     */
    private static int decorViewDelta;

    /**
     * 獲取狀態欄高度
     *
     * @return 狀態欄高度
     */
    private static int getStatusBarHeight() {
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res.getDimensionPixelSize(resourceId);
    }

    /**
     * 取消註冊軟鍵盤轉變
     *
     * @param window The window.
     */
    public static void unregisterSoftInputChangedListener(@NonNull final Window window) {
        // Returns quietly when the window has no content view.
        final View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) return;
        Object tag = contentView.getTag(KEY_LISTENER_TAG);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            // The removal call is made only on API 16 and later; on older releases the listener
            // stays attached.
            if (Build.VERSION.SDK_INT >= 16) {
                contentView.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(
                                (ViewTreeObserver.OnGlobalLayoutListener) tag
                        );
            }
        }
    }

    /**
     * 窗口添加軟鍵盤監聽
     *
     * @param window   The window.
     * @param listener The soft input changed listener.
     */
    public static void addSoftInputListener(@NonNull final Window window,
                                            @NonNull final OnSoftInputChangedListener listener) {
        // Clears the no-limits layout flag before the first measurement, since the estimate
        // depends on the visible display frame relative to the decor view.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        final FrameLayout contentView = window.findViewById(android.R.id.content);
        // One-element array so the anonymous listener can update the previous height; seeded with
        // the current height so the initial state fires no callback.
        final int[] decorInvisibleHeightPre = {getDecorViewInvisibleHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getDecorViewInvisibleHeight(window);
                // Only changes are reported; for example going from 800 to 0 reports 0, meaning
                // the keyboard closed.
                if (decorInvisibleHeightPre[0] != height) {
                    listener.onSoftInputChanged(height);
                    decorInvisibleHeightPre[0] = height;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // Stored so unregisterSoftInputChangedListener can find it; a second registration on the
        // same window overwrites the tag, so only the newest listener is reachable there.
        contentView.setTag(KEY_LISTENER_TAG, onGlobalLayoutListener);
    }

    /**
     * 監聽軟鍵盤界面功能
     */
    public interface OnSoftInputChangedListener {
        /**
         * 鍵高度返回，功能0为关闭
         *
         * @param height 高度
         */
        void onSoftInputChanged(int height);
    }
}
