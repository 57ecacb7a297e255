/*
 * Makes a refresh layout work inside a CoordinatorLayout by turning off its footer's nested
 * scrolling. It then reports each AppBarLayout's expanded and collapsed state to a listener on
 * every offset change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * CoordinatorLayout 辅助：关闭嵌套滚动并监听 AppBarLayout 偏移
 */
public class CoordinatorAppBarHelper {


    public static void configureCoordinator(View view,
                                            RefreshLayoutApi refreshLayout,
                                            StateChangeListener stateChangeListener) {
        // Any Throwable is swallowed, so a null layout or footer leaves the view unchanged.
        try {
            if (view instanceof CoordinatorLayout) {
                refreshLayout.getRefreshFooter().setEnableNestedScroll(false);
                attachAppBarListeners((ViewGroup) view, stateChangeListener);
            }
        } catch (Throwable th) {

        }
    }

    /**
     * 监听AppBarLayout的偏移
     */
    private static void attachAppBarListeners(ViewGroup vge, StateChangeListener stateChangeListener) {
        int childCount = vge.getChildCount();
        // Only direct children are checked, and each AppBarLayout among them gets its own
        // listener.
        for (int m = childCount - 1; m >= 0; m--) {
            View childAt = vge.getChildAt(m);
            if (childAt instanceof AppBarLayout) {
                ((AppBarLayout) childAt).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        // An offset of 0 means fully expanded; with a scroll range of 200, an
                        // offset of -200 gives 0 and reports collapsed.
                        stateChangeListener.onStateChanged(i >= 0, i + appBarLayout.getTotalScrollRange() <= 0);
                    }
                });
            }
        }
    }
}
