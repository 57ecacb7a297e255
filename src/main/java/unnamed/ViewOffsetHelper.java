/*
 * Keeps a View shifted by stored horizontal and vertical offsets measured from a recorded initial
 * position. recordInitialPosition captures that base position and reapplies the offsets. The
 * setters update an offset only when its axis is enabled and the value differs, and they return
 * whether anything moved.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {

    private final View view;

    private int horizontalOffset;
    private int verticalOffset;
    private int initialLeft;
    private int initialTop;

    private boolean verticalOffsetEnabled = true;
    private boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    private void applyOffsets() {
        // Moves by the gap between the wanted offset and the current displacement: initial top
        // 100, current top 110 and vertical offset 30 give a move of 20, leaving top at 130.
        ViewCompat.offsetTopAndBottom(view, verticalOffset - (view.getTop() - initialTop));
        ViewCompat.offsetLeftAndRight(view, horizontalOffset - (view.getLeft() - initialLeft));
    }

    /**
     * 设置是否支持水平偏移
     */
    public void setHorizontalOffsetEnabled(boolean enabled) {
        this.horizontalOffsetEnabled = enabled;
    }

    /**
     * 设置偏移
     */
    public boolean setOffsets(int leftOffset, int topOffset) {
        // With both axes disabled nothing changes; with only one enabled, the call goes to that
        // axis's setter and the other argument is ignored.
        if (!horizontalOffsetEnabled && !verticalOffsetEnabled) {
            return false;
        }
        if (horizontalOffsetEnabled && verticalOffsetEnabled) {
            if (this.horizontalOffset != leftOffset || this.verticalOffset != topOffset) {
                this.horizontalOffset = leftOffset;
                this.verticalOffset = topOffset;
                // Both offsets change together and are applied in one pass.
                applyOffsets();
                return true;
            }
            return false;
        }
        if (horizontalOffsetEnabled) {
            return setHorizontalOffset(leftOffset);
        }
        return setVerticalOffset(topOffset);
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    public boolean isHorizontalOffsetEnabled() {
        return horizontalOffsetEnabled;
    }

    public int getInitialTop() {
        return initialTop;
    }

    public int getInitialLeft() {
        return initialLeft;
    }

    /**
     * 设置水平偏移
     */
    public boolean setHorizontalOffset(int horizontalOffset) {
        if (horizontalOffsetEnabled && this.horizontalOffset != horizontalOffset) {
            this.horizontalOffset = horizontalOffset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getHorizontalOffset() {
        return horizontalOffset;
    }

    /**
     * 记录初始位置
     */
    public void recordInitialPosition() {
        // Reapplying right away puts the stored offsets back on top of the new base position.
        this.initialTop = view.getTop();
        this.initialLeft = view.getLeft();
        applyOffsets();
    }

    /**
     * 设置是否支持垂直偏移
     */
    public void setVerticalOffsetEnabled(boolean enabled) {
        this.verticalOffsetEnabled = enabled;
    }

    /**
     * 设置垂直偏移
     */
    public boolean setVerticalOffset(int verticalOffset) {
        if (verticalOffsetEnabled && this.verticalOffset != verticalOffset) {
            this.verticalOffset = verticalOffset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean isVerticalOffsetEnabled() {
        return verticalOffsetEnabled;
    }
}
