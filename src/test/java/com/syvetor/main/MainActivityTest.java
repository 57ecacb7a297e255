package com.syvetor.main;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppCacheStore;
import unnamed.AppStartCacheBean2;

/** The home page tells the main business service the app was opened; it counts the opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachOpenOfTheHomePageIsCounted() { // job 8
        ComponentManager.Companion.getInstance().init(RuntimeEnvironment.getApplication());
        AppStartCacheBean2 before = AppCacheStore.getAppStartCacheBean();
        int total = before == null ? 0 : before.totalCount;

        Robolectric.buildActivity(MainActivity.class).create().destroy();
        Robolectric.buildActivity(MainActivity.class).create().destroy();

        AppStartCacheBean2 after = AppCacheStore.getAppStartCacheBean();
        assertEquals(total + 2, after.totalCount);
    }
}
