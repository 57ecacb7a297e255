package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.IAdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hot-start ad (ActivityLifecycleTracker) is held back while the app's provider sees a full-screen ad on screen. */
@RunWith(RobolectricTestRunner.class)
public class AppAdProviderTest {

    @Test
    public void providerSeesTheRewardOrFullVideoShowing() {
        IAdProvider provider = ComponentManager.Companion.getInstance().getAdProvider();
        TaskManager taskManager = TaskManager.getInstance();
        try {
            taskManager.setRewardVideoShowing(true);
            assertTrue(provider.isShowingAd());
            taskManager.setRewardVideoShowing(false);
            assertFalse(provider.isShowingAd());
            taskManager.setFullVideoShowing(true);
            assertTrue(provider.isShowingAd());
        } finally {
            taskManager.setRewardVideoShowing(false);
            taskManager.setFullVideoShowing(false);
        }
    }
}
