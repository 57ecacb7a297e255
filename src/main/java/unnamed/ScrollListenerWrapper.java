/*
 * Turns list scroll-state changes into calls on a ScrollLoadHandler. Going idle always calls
 * onScrollIdle, while touch scrolling and flinging call loadNextPage only if their flags were set
 * at construction. Each callback is then passed to an optional delegate listener, so wrapping a
 * list's existing listener keeps it working.
 */
package unnamed;

import android.widget.AbsListView;

public class ScrollListenerWrapper implements AbsListView.OnScrollListener {
    private final AbsListView.OnScrollListener delegate;
    private ScrollLoadHandler scrollHandler;
    private final boolean loadOnDragging;
    private final boolean loadOnFling;

    /**
     * Builds the wrapper with no delegate, so only the handler sees the events.
     */
    public ScrollListenerWrapper(ScrollLoadHandler listener, boolean dragging, boolean fling) {
        this(listener, dragging, fling, null);
    }

    public ScrollListenerWrapper(ScrollLoadHandler listener, boolean dragging, boolean fling, AbsListView.OnScrollListener delegate) {
        // The handler is called without a null check, so it must be non-null before the first
        // state change.
        this.scrollHandler = listener;
        this.loadOnDragging = dragging;
        this.loadOnFling = fling;
        this.delegate = delegate;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 滚动停止了
                scrollHandler.onScrollIdle();
                break;

            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                // 拖动滚动
                if (loadOnDragging) {
                    scrollHandler.loadNextPage();
                }
                break;

            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                // 惯性滚动
                if (loadOnFling) {
                    scrollHandler.loadNextPage();
                }
                break;

            default:
                break;
        }
        // The delegate runs after the handler, so it sees each state change only after any page
        // load has been requested.
        if (delegate != null) {
            delegate.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Position updates go only to the delegate and never trigger a load.
        if (delegate != null) {
            delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
