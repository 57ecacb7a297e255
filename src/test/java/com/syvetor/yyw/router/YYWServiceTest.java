package com.syvetor.yyw.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.yyw.IYYWService;
import com.syvetor.yyw.deskcomponent.BaseAppWidgetProvider;
import com.syvetor.yyw.deskcomponent.GzWidgetService;
import com.syvetor.yyw.notification.YYWNotificationPolytechnicActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AppStateManager;

/** The red-pocket module's service as the home page and the app's pages reach it through ComponentManager. */
@RunWith(RobolectricTestRunner.class)
public class YYWServiceTest {

    private Application app;
    private IYYWService yyw;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        ComponentManager.Companion.getInstance().init(app);
        yyw = ComponentManager.Companion.getInstance().getYywService();
    }

    @Test
    public void adTaskIsScheduledOnlyWhileEnabledAndCancelledOnReturn() { // job 9
        yyw.setTaskEnabled(false);
        yyw.scheduleAdTask();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(AppStateManager.isRunning());

        yyw.setTaskEnabled(true);
        yyw.scheduleAdTask();
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertFalse("not before its delay", AppStateManager.isRunning());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(AppStateManager.isRunning());

        yyw.cancelPendingTask();
        assertFalse(AppStateManager.isRunning());
    }

    @Test
    public void aNotificationPageInFrontIsAPrivacyPage() { // job 12
        ComponentManager.Companion.getInstance().getAppService().init(app);
        assertFalse(yyw.isInPrivacyPage());
        ActivityController<YYWNotificationPolytechnicActivity> page =
                Robolectric.buildActivity(YYWNotificationPolytechnicActivity.class, new Intent()).create();
        assertTrue("no splash ad over the notification's page", yyw.isInPrivacyPage());
        page.destroy();
        assertFalse(yyw.isInPrivacyPage());
    }

    @Test
    public void pinnedWidgetRelaunchesTheAppThroughTheWidgetService() { // job 13
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);

        yyw.addWidget(app, BaseAppWidgetProvider.TYPE_RED_POCKET_A, "home", false);

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the launcher answered the pin request", started);
        assertEquals(GzWidgetService.class.getName(), started.getComponent().getClassName());
    }
}
