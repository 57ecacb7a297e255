/*
 * Answers scroll questions for touch gestures: whether a view can scroll up or down, and whether
 * the view under a touch point, found by descending through child views, blocks the gesture.
 * isTransformedPointInView maps a parent coordinate into a child and hit-tests it;
 * isPointUnblocked and canScrollAtPoint use it to recurse into the child under the point, shifting
 * the caller's PointF on the way down and restoring it on return. A child tagged "fixed" ends the
 * search with false.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

/**
 * 视图滚动工具类，提供判断视图是否可以向上/向下滚动以及坐标点处视图滚动状态的方法。
 */
public class ViewScrollUtils {
    /**
     * 判断给定视图是否可以向上滚动。
     * @param view 待判断的视图。
     * @return 如果可以向上滚动返回true，否则返回false。
     */
    public static boolean canScrollUp(@NonNull View view) {
        // API 14及以上可直接使用canScrollVertically判断
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Before API 14 a list counts as scrolled when its first visible item is past position
            // 0 or its first child sits above the top padding; an empty list gives false.
            if (view instanceof AbsListView) {
                final ViewGroup parent = (ViewGroup) view;
                final AbsListView absListView = (AbsListView) view;
                return parent.getChildCount() > 0 && (absListView.getFirstVisiblePosition() > 0 || parent.getChildAt(0).getTop() < view.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // A direction of -1 asks about scrolling towards the top.
            return view.canScrollVertically(-1);
        }
    }

    /**
     * 判断在父视图的滚动位置下，指定点是否位于子视图内部
     * @param parent 父视图，不能为空
     * @param child 子视图，不能为空
     * @param x 父视图坐标系中的x坐标
     * @param y 父视图坐标系中的y坐标
     * @param pos 用于存储从父视图坐标系到子视图坐标系的偏移量，可为空
     * @return 点是否在子视图内部
     */
    public static boolean isTransformedPointInView(@NonNull View parent, @NonNull View child, float x, float y, PointF pos) {
        if (child.getVisibility() != View.VISIBLE) return false;

        // 从父视图坐标系转换为子视图坐标系
        final float[] point = new float[] {x, y};
        // Example: x = 50 with parent scrollX 20 and child left 30 gives 50 + 20 - 30 = 40 in
        // child coordinates.
        point[0] += parent.getScrollX() - child.getLeft();
        point[1] += parent.getScrollY() - child.getTop();

        // The range is half-open, so a point exactly at the child's width or height counts as
        // outside.
        boolean isInView = point[0] >= 0 && point[1] >= 0 && point[0] < child.getWidth() && point[1] < child.getHeight();
        // In the example pos.x becomes 40 - 50 = -10; on a miss pos is left untouched, so callers
        // read it only after a hit.
        if (isInView && pos != null) {
            // 记录转换前后坐标的差值
            pos.set(point[0] - x, point[1] - y);
        }
        return isInView;
    }

    /**
     * 判断指定坐标点处的视图及其命中的子视图是否都不能向上滚动。
     * @param view 要判断的视图，可以是ViewGroup或单独view
     * @param offset view坐标系中的坐标点，可为空；递归判断子视图时会临时偏移，结束后恢复
     * @return 视图可见且可向上滚动，或命中的子视图标记为"fixed"时返回false，否则返回true
     */
    public static boolean isPointUnblocked(@NonNull View view, PointF offset) {
        // A visible view that can still scroll up blocks at once, before any child is checked.
        if (ViewScrollUtils.canScrollUp(view) && view.getVisibility() == View.VISIBLE) return false;
        // Without a ViewGroup or a point there is nothing to descend into, and the result is true.
        if (view instanceof ViewGroup && offset != null) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            PointF pos = new PointF();
            // 从最上层的子视图开始查找包含该点的子视图
            for (; childCount > 0; --childCount) {
                // Scans from the last child to the first, so the child drawn on top is tested
                // first; only the first hit is examined and overlapping children beneath it are
                // ignored.
                View child = parent.getChildAt(childCount - 1);
                if (isTransformedPointInView(parent, child, offset.x, offset.y, pos)) {
                    // 命中标记为fixed的子视图
                    if ("fixed".equals(child.getTag())) return false;
                    // 转换到子视图坐标系后递归判断，结束后恢复坐标
                    offset.offset(pos.x, pos.y);
                    // offset belongs to the caller, so it must be shifted back before returning
                    // even though the result is already known.
                    boolean canUnblocked = isPointUnblocked(child, offset);
                    offset.offset(-pos.x, -pos.y);
                    return canUnblocked;
                }
            }
        }
        return true;
    }

    /**
     * 判断指定坐标点处的视图是否可以向上滚动。
     * offset为当前view坐标系中的坐标点，递归到子View时会临时偏移，结束后恢复
     * ignoreSuccess为true时，未命中fixed子视图且视图不可向下滚动时直接返回true
     */
    public static boolean canScrollAtPoint(@NonNull View view, PointF offset, boolean ignoreSuccess) {
        // Here it is room to scroll down, in a visible view, that makes the result false.
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) return false;
        // Children are searched only when the group itself cannot scroll up, and in index order,
        // so the lowest-index child containing the point wins, the opposite order to
        // isPointUnblocked.
        if (view instanceof ViewGroup && offset != null && !ViewScrollUtils.canScrollUp(view)) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            PointF pos = new PointF();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (isTransformedPointInView(parent, child, offset.x, offset.y, pos)) {
                    if ("fixed".equals(child.getTag())) return false;
                    offset.offset(pos.x, pos.y);
                    boolean canScroll = canScrollAtPoint(child, offset, ignoreSuccess);
                    offset.offset(-pos.x, -pos.y);
                    return canScroll;
                }
            }
        }
        // With no hit, ignoreSuccess forces true; otherwise a list scrolled to its end gives true
        // and a list that cannot scroll at all gives false.
        return ignoreSuccess || ViewScrollUtils.canScrollUp(view);
    }

    /**
     * 判断给定视图是否可以向下滚动。
     * @param view 待判断的View，不能为空。
     * @return 如果可以向下滚动则返回true，否则返回false。
     */
    public static boolean canScrollDown(@NonNull View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                final ViewGroup parent = (ViewGroup) view;
                final AbsListView absListView = (AbsListView) view;
                final int count = parent.getChildCount();
                // Before API 14 a list has more below when its last visible position is under
                // count - 1, count being the attached child views, or its last child ends past the
                // bottom padding value.
                return count > 0 && (absListView.getLastVisiblePosition() < count - 1 || parent.getChildAt(count - 1).getBottom() > view.getPaddingBottom());
            } else {
                // For other views only a negative scroll offset counts as room to scroll down.
                return view.getScrollY() < 0;
            }
        } else {
            // A direction of 1 asks about scrolling towards the bottom.
            return view.canScrollVertically(1);
        }
    }

    /**
     * 让列表滚动指定的距离。
     * @param listView 待滚动的列表
     * @param y 滚动距离（像素）
     */
    public static void scrollListBy(@NonNull AbsListView listView, int y) {
        // Delegates directly with no version check; AbsListView.scrollListBy exists from API 19.
        listView.scrollListBy(y);
    }
}
