package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import com.alibaba.fastjson.JSON;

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

    @Test
    public void highValueUserIsTheSignedInUsersCashThroughTheUserProvider() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        java.lang.reflect.Field cached = LoginManager2.class.getDeclaredField("userInfo");
        cached.setAccessible(true);
        UserInfo2 user = JSON.parseObject("{\"userId\":\"u1\",\"amount\":\"20000\"}", UserInfo2.class);
        cached.set(LoginManager2.getInstance(), user);
        boolean debug = FeatureFlags.getSkipAds();
        FeatureFlags.setSkipAds(false); // the debug build counts every user as high-value
        try {
            assertTrue(UserConfigManager.getInstance().isHighValueUser());
            user.amount = "300";
            assertFalse(UserConfigManager.getInstance().isHighValueUser());
        } finally {
            FeatureFlags.setSkipAds(debug);
            cached.set(LoginManager2.getInstance(), null);
        }
    }
}
