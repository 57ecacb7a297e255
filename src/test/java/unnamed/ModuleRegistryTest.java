package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleRegistryTest {

    @Test
    public void registeredSdkSettingsModuleBuildsTheSignedRequestDeviceJson() {
        Application app = RuntimeEnvironment.getApplication();
        SdkCore.setPrivacyFlags(app, true, true);

        ClassAliasRegistry.registerAll();
        ModuleRegistry.init(app);

        JSONObject device = DeviceInfoJson.buildDeviceInfo(app);
        assertTrue(device.length() > 0);
        assertNotNull(DeviceInfoJson.getPlatformName());
    }
}
