package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListScrollUpdaterTest {

    /* 只能向上滚动的列表，记录每次滚动的距离 */
    private static class TopScrollableList extends ListView {
        final List<Integer> scrolled = new ArrayList<>();

        TopScrollableList(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically(int direction) {
            return direction < 0;
        }

        @Override
        public void scrollListBy(int y) {
            scrolled.add(y);
        }
    }

    @Test
    public void scrollsListByEachAnimationStepOnlyTowardsTheScrollableSide() {
        TopScrollableList list = new TopScrollableList(RuntimeEnvironment.getApplication());
        ListScrollUpdater updater = new ListScrollUpdater(list);

        assertNull(updater.listenerForDelta(10));
        assertNull(updater.listenerForDelta(0));
        assertSame(updater, updater.listenerForDelta(-10));

        ValueAnimator animator = ValueAnimator.ofInt(-10, 0);
        animator.setDuration(100);
        animator.setCurrentPlayTime(40);
        updater.onAnimationUpdate(animator);
        animator.setCurrentPlayTime(100);
        updater.onAnimationUpdate(animator);

        int value = (int) animator.getAnimatedValue();
        assertEquals(0, value);
        assertEquals(2, list.scrolled.size());
        assertEquals(10, list.scrolled.get(0) + list.scrolled.get(1));
    }

    @Test
    public void scrollsOtherViewsVertically() {
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean canScrollVertically(int direction) {
                return direction > 0;
            }
        };
        ListScrollUpdater updater = new ListScrollUpdater(view);
        assertSame(updater, updater.listenerForDelta(10));

        ValueAnimator animator = ValueAnimator.ofInt(10, 0);
        animator.setDuration(100);
        animator.setCurrentPlayTime(100);
        updater.onAnimationUpdate(animator);

        assertEquals(0, view.getScrollX());
        assertEquals(-10, view.getScrollY());
    }
}
