package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.AbsListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollListenerWrapperTest {

    private static class CountingHandler implements ScrollLoadHandler {
        int idle;
        int pages;

        @Override
        public void onScrollIdle() {
            idle++;
        }

        @Override
        public void loadNextPage() {
            pages++;
        }
    }

    @Test
    public void loadsNextPageOnlyForTheEnabledScrollKindsAndPassesStatesOn() {
        CountingHandler handler = new CountingHandler();
        int[] delegated = new int[1];
        AbsListView.OnScrollListener delegate = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                delegated[0]++;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
        ScrollListenerWrapper wrapper = new ScrollListenerWrapper(handler, false, true, delegate);

        wrapper.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        assertEquals(0, handler.pages);
        wrapper.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
        assertEquals(1, handler.pages);
        wrapper.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(1, handler.idle);
        assertEquals(3, delegated[0]);
    }
}
