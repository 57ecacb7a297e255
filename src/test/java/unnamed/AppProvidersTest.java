package unnamed;

import static org.junit.Assert.assertNotNull;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * s6p2: the red-pocket module's config load (YYWService.loadConfig → ConfigLoader) waits on AppConfigStore, which
 * asks ComponentManager's config provider (AppSwitchProvider) to fetch and then reads back what it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppProvidersTest {

    @Test
    public void redPocketConfigLoadTakesTheStoredConfig() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        new AppConfigStore().setOuterConfig("{}");
        AppConfigManager2 manager = AppConfigManager2.getInstance();
        AppConfigManager2.setRemoteConfig(manager, null);

        ConfigLoader.getInstance().load();

        assertNotNull(AppConfigManager2.getRemoteConfig(manager));
    }
}
