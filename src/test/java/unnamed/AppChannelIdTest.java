package unnamed;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The channel id the requests' device info carries (ApiRequestBuilder asks the app config) is the one the app saved
 * with ChannelUtil.setChannel; -1 saves the default channel. Without a context, the cached mode's device info is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class AppChannelIdTest {

    @Test
    public void requestsCarryTheSavedChannelId() {
        ConfigProvider.getInstance().setConfig(new SceneAdParamsConfig(RuntimeEnvironment.getApplication()));

        ChannelUtil.setChannel(RuntimeEnvironment.getApplication(), 42);
        assertEquals(42, ComponentManager.Companion.getInstance().getAppConfig().getChannelId());

        ChannelUtil.setChannel(RuntimeEnvironment.getApplication(), -1);
        assertEquals(Constants4.DEFAULT_CHANNEL, ComponentManager.Companion.getInstance().getAppConfig().getChannelId());
    }

    @Test
    public void deviceInfoWithoutAContextIsEmptyInTheCachedMode() {
        ApiRequestBuilder.setUsePhead2(true);
        try {
            assertEquals(0, ApiRequestBuilder.buildDeviceInfo(null, false, false).length());
        } finally {
            ApiRequestBuilder.setUsePhead2(false);
        }
    }
}
