package com.syvetor.yyw.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.yyw.IYYWService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

/** At start the home page asks the red-pocket module for the wallpaper guide; without the wallpaper on, it goes on. */
@RunWith(RobolectricTestRunner.class)
public class YYWServiceStartTest {

    @Test
    public void homePageGoesOnWithoutTheWallpaperGuideWhenTheWallpaperIsOff() { // job 10
        Application app = RuntimeEnvironment.getApplication();
        ComponentManager.Companion.getInstance().init(app);
        IYYWService yyw = ComponentManager.Companion.getInstance().getYywService();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger shown = new AtomicInteger();

        yyw.checkWallPagerOnAppStart(home, shown::incrementAndGet);
        ShadowLooper.idleMainLooper();

        assertEquals(1, shown.get());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
