package com.talratra.guang.adcore.core.managers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import unnamed.SdkCore;
import unnamed.UsageTimer2;

/** The ad SDK's process watcher times the app's use: from its first page started to its last page stopped. */
@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleObserverTest {

    @Test
    public void timeInFrontIsCountedUntilTheLastPageStops() throws Exception { // job 54: time used
        Application app = RuntimeEnvironment.getApplication();
        SdkCore.setPrivacyFlags(app, false, false);
        ProcessLifecycleObserver.register();

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start();
        SystemClock.sleep(20_000);
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
        first.stop(); // a page still in front: the app is in front
        SystemClock.sleep(10_000);
        second.stop();
        SystemClock.sleep(40_000); // in the background: not counted

        assertEquals(30, totalSeconds());
    }

    private static long totalSeconds() throws Exception {
        Field total = UsageTimer2.class.getDeclaredField("totalSeconds");
        total.setAccessible(true);
        return total.getLong(UsageTimer2.getInstance());
    }
}
