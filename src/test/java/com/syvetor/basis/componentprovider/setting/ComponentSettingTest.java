package com.syvetor.basis.componentprovider.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pages the component setting keeps out of the app-open tracking: a page the wallpaper guide started from.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentSettingTest {

    public static class GuidePage extends Activity {
    }

    @Test
    public void pageOfAStartedGuideIsNotAnAppOpen() {
        IComponentSetting setting = ComponentManager.getInstance().getComponentSetting();
        Activity page = Robolectric.buildActivity(GuidePage.class).setup().get();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(setting.isActivityAllowed(page));

        setting.onPermissionGuideStart(page);

        assertTrue(setting.isActivityAllowed(Robolectric.buildActivity(GuidePage.class).setup().get()));
        assertFalse(setting.isActivityAllowed(other));
    }
}
