package unnamed;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The loader tells AdController's listener wrapper "loaded" and "failed" under its own names; the pages (the unlock
 * popup, the red-pocket page) listen for onAdLoaded / onAdFailed. Each event reaches the page once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    @Test
    public void loaderEventsReachThePageListenerOnceUnderItsNames() {
        ComponentManager.Companion.getInstance().init(RuntimeEnvironment.getApplication());
        int[] loaded = new int[1];
        int[] failed = new int[1];
        int[] clicked = new int[1];
        AdController controller = new AdController(RuntimeEnvironment.getApplication(), "pos", new AdListener3() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                loaded[0]++;
            }

            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                failed[0]++;
            }

            @Override
            public void onClick() {
                clicked[0]++;
            }
        });
        AdListener3 sentTo = controller.getAdRequest().listener; // where RewardAdHolder sends the loader's events
        sentTo.onLoaded();
        sentTo.onAdFailed("no fill");
        sentTo.onAdClicked();
        assertEquals(1, loaded[0]);
        assertEquals(1, failed[0]);
        assertEquals(1, clicked[0]);
    }
}
