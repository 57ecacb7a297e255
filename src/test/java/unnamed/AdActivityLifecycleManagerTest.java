package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
}
