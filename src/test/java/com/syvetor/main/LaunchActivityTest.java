package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void launchGoesOnToTheHomePageAndCloses() {
        Application application = RuntimeEnvironment.getApplication();
        ComponentManager.Companion.getInstance().init(application);

        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).create().get();

        Intent started = shadowOf(application).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
        com.syvetor.basis.LayoutCheck.check(R.layout.main_activity, "main_fragment_container:ViewGroup");
    }
}
