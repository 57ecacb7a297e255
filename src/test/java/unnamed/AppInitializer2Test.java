package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializer2Test {

    /**
     * The privacy flow's last step. startWithConfig itself stops on a hidden string (ChannelReader2's file mode,
     * through SdkCore.preInit's channel look-up), the pre-init on Umeng's hidden meta-data key.
     */
    @Test
    public void openMainPageOpensTheHomePageThroughTheLaunchService() { // job 2
        Application app = RuntimeEnvironment.getApplication();
        ComponentManager.Companion.getInstance().init(app);

        AppInitializer2.getInstance2().openMainPage();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull(home);
        assertEquals("com.syvetor.main.MainActivity", home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
