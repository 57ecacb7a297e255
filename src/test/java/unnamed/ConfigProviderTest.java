package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigProviderTest {

    @Test
    public void settingsAreTheManifestMetaDataAndAMissingOneReadsEmpty() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("PRODUCT_ID", "2001");
        metaData.putInt("SETTING_10", 7);
        metaData.putInt("SETTING_37", 30000);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;

        ConfigProvider.getInstance().setConfig(new SceneAdParamsConfig(app));
        ConfigProvider.Settings settings = ConfigProvider.getInstance().getSettings();

        assertEquals(app, AppSupportUtils.getApplication());
        assertEquals("2001", settings.getString("PRODUCT_ID"));
        assertEquals(7, settings.getSetting10());
        assertEquals(30000L, settings.getSetting37());
        assertEquals("", settings.getSetting11());
        assertEquals(0, settings.getSetting45());
    }
}
