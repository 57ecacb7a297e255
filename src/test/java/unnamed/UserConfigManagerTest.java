package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserConfigManagerTest {

    @Test
    public void privacyConsentIsGivenUntilRevokedAndKeptInTheSettings() { // job 53
        Application app = RuntimeEnvironment.getApplication();
        ConfigProvider.getInstance().setConfig(new SceneAdParamsConfig(app));
        UserConfigManager manager = UserConfigManager.getInstance();

        assertTrue(manager.isAgreed());
        manager.setAgreed(false);
        assertFalse(manager.isAgreed());
        manager.setAgreed(true);
        assertTrue(manager.isAgreed());
    }

    @Test
    public void savedEcpmIsKeptInTheSettings() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigProvider.getInstance().setConfig(new SceneAdParamsConfig(app));

        UserConfigManager.getInstance().saveEcpm("12.5");

        assertEquals("12.5", PreferenceStore2.openSettingsPreferences(app)
                .getStringValue(StringCrypt.decode(new byte[]{}, new byte[]{}), null));
    }
}
