package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A page opened after a position registered its keywords counts as that position's match once, if its class name
 * holds a keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class AdActivityLifecycleManagerTest {

    @Test
    public void pageWithKeywordMatchesOnce() {
        AdActivityLifecycleManager manager = AdActivityLifecycleManager.getInstance();
        Activity page = Robolectric.buildActivity(Activity.class).get();
        manager.setKeywordRule("pos-a", Arrays.asList("app.Activ"));
        manager.setKeywordRule("pos-b", Arrays.asList("Portrait"));

        manager.onActivityCreated(page, null);

        assertTrue(manager.consumeMatchedKey("pos-a"));
        assertFalse(manager.consumeMatchedKey("pos-a"));
        assertFalse(manager.consumeMatchedKey("pos-b"));
    }

    @Test
    public void repeatedTapOnTheSamePointIsADuplicateTouch() {
        AdActivityLifecycleManager manager = AdActivityLifecycleManager.getInstance();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        manager.onActivityResumed(page);

        tap(page, 100f, 200f);
        tap(page, 140f, 260f);
        assertFalse(manager.isDuplicateTouch());

        tap(page, 140f, 260f);
        assertTrue(manager.isDuplicateTouch());
    }

    private static void tap(Activity page, float x, float y) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        page.getWindow().getCallback().dispatchTouchEvent(down);
        down.recycle();
    }
}
