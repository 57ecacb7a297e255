package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.yyw.router.YYWService;
import com.syvetor.yyw.web.YYWWebInterface;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.ActivityAdController;
import unnamed.ActivityLifecycleTracker;
import unnamed.ActivityStackManager;
import unnamed.AppStateManager;
import unnamed.EmptyPlaceholder;
import unnamed.PushMessageStore;

/** The app's state and pages as the lifecycle tracker and the red-pocket page's JS bridge reach them. */
@RunWith(RobolectricTestRunner.class)
public class AppStatePagesTest {

    /**
     * The back-to-foreground tracker's pages and state. Its own leave and return paths go on into the ad
     * preloader and the config provider, which do not run here; the tracker's state is set as they set it.
     */
    @Test
    public void awayAndBackThePagesAndTheAppStateFollow() { // job 3
        Application application = RuntimeEnvironment.getApplication();
        MMKV.initialize(application);
        ComponentManager manager = ComponentManager.Companion.getInstance();
        manager.init(application);
        ActivityAdController controller = ActivityAdController.getSharedInstance();
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(controller);
        Activity page = Robolectric.buildActivity(Activity.class).get();

        tracker.onActivityCreated(page, null);
        tracker.onActivityCreated(Robolectric.buildActivity(AdPageActivity2.class).get(), null);
        assertSame("the ad page stays out of the page stack", page, ActivityStackManager.getInstance().getTopActivity());

        ActivityAdController.setInBackground(controller, true);
        manager.getPageProvider().onAppBackground(page);
        assertTrue(manager.getAppService().isAppInBackground());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue("the red-pocket task runs while the app is away", AppStateManager.isRunning());

        ((YYWService) manager.getYywService()).setPendingFlag(true);
        assertTrue("the wallpaper permission flow holds the return ad back", manager.getPageProvider().interceptAd(page));
        ((YYWService) manager.getYywService()).setPendingFlag(false);
        assertFalse(manager.getPageProvider().interceptAd(page));

        ActivityAdController.setInBackground(controller, false);
        manager.getPageProvider().onAppForeground(page);
        assertFalse(manager.getAppService().isAppInBackground());
        assertFalse("and is cancelled on return", AppStateManager.isRunning());
    }

    @Test
    public void pageOpensTheAppWhenNoHomePageIsUpAndCoinsRebuildTheHome() throws Exception { // job 19
        Application application = RuntimeEnvironment.getApplication();
        ComponentManager.Companion.getInstance().init(application);
        ComponentManager.Companion.getInstance().getAppService().init(application);
        YYWWebInterface bridge = new YYWWebInterface();
        JSONObject data = new JSONObject().put("from", "card");

        bridge.yywLaunchMyApp(data);
        Intent started = shadowOf(application).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LaunchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(data.toString(), PushMessageStore.getInstance().consumePushInfo());

        bridge.yywCoinSuccess(data);
        assertNotNull(EventBus.getDefault().removeStickyEvent(EmptyPlaceholder.class));
    }
}
