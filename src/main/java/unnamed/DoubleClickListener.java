/*
 * Counts ACTION_DOWN touches and fires the callback when two arrive less than 1000 ms apart, then
 * starts counting again.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * 双击事件监听，内部使用1s的间隔去判定单双击事件。
 */
public class DoubleClickListener implements View.OnTouchListener {

    private final int doubleClickIntervalMs = 1000;//双击事件触发间隔
    //计数的变量
    private int clickCount = 0;
    //点击事件触发的时间戳
    private long firstClickTime = 0;
    private long lastClickTime = 0;

    public interface DoubleClickCallback {
        void onDoubleClick();
    }

    private DoubleClickCallback callback;

    public DoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns true for every event, so the listener consumes all touches and the view's own touch
     * handling does not receive them.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            if (1 == clickCount) {
                firstClickTime = System.currentTimeMillis();
            } else if (2 == clickCount) {
                lastClickTime = System.currentTimeMillis();

                // Strictly less than, so a gap of exactly 1000 ms is not a double click.
                if (lastClickTime - firstClickTime < doubleClickIntervalMs) {
                    if (null != this.callback) {
                        callback.onDoubleClick();
                    }
                    clickCount = 0;
                    firstClickTime = 0;
                } else {
                    // A late second tap becomes the new first tap: taps at 0, 1500 and 1800 ms
                    // fire on the third tap, since 1800 - 1500 = 300.
                    firstClickTime = lastClickTime;
                    clickCount = 1;
                }
                lastClickTime = 0;
            }
        }
        return true;
    }
}
