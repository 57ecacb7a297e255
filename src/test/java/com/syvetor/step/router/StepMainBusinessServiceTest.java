package com.syvetor.step.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.step.permission.MustCheckPermissionActivity;
import com.syvetor.step.utils.UserGroupTestManager;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppCacheStore;
import unnamed.EmptyPlaceholder;
import unnamed.FeatureFlags;
import unnamed.ResultData;

/** The home page's business service as MainActivity gets it from ComponentManager. */
@RunWith(RobolectricTestRunner.class)
public class StepMainBusinessServiceTest {

    private Application app;
    private IMainBusinessService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        service = ComponentManager.Companion.getInstance().getMainBusinessService();
    }

    /** The page's own grant report stops on a hidden string (AnalyticsReporter.reportCcpaOptOut's empty key). */
    @Test
    public void mandatoryPermissionCheckPreparesAndOpensThePermissionPage() { // job 6
        List<String> steps = new ArrayList<>();
        service.checkPermission(new ResultData() {
            @Override public void prepare() { steps.add("prepare"); }
            @Override public void onGranted() { steps.add("granted"); }
            @Override public void onDenied() { steps.add("denied"); }
        });
        assertEquals("[prepare]", steps.toString());
        ShadowLooper.idleMainLooper();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertNotNull("the permission page opens", page);
        assertEquals(MustCheckPermissionActivity.class.getName(), page.getComponent().getClassName());
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void fullScreenAndTheRefreshEventForTheHomePage() { // job 8
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        service.enterFullScreen(activity);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        EventBus.getDefault().removeStickyEvent(EmptyPlaceholder.class);
        service.postRefreshEvent(activity);
        assertNotNull("the home page is asked to rebuild", EventBus.getDefault().removeStickyEvent(EmptyPlaceholder.class));
    }

    @Test
    public void homePageWithoutAdsAndWithoutAStoredPageGetsNoFragment() {
        boolean skipAds = FeatureFlags.getSkipAds();
        FeatureFlags.setSkipAdsFlag(false); // not the debug build's "ads allowed"
        List<Object> loaded = new ArrayList<>();
        try {
            service.loadMainFragment(null, null, loaded::add);
        } finally {
            FeatureFlags.setSkipAdsFlag(skipAds);
        }
        assertTrue(loaded.isEmpty());
    }

    /** The sign tracking setting the settings answer holds is stored apart from the twp user group. */
    @Test
    public void signTrackingSettingKeepsTheTwpUserGroup() {
        UserGroupTestManager groups = UserGroupTestManager.Companion.getInstance();
        groups.setTwpUser("1");
        groups.setSignBusinessTrackingInfo("0");

        assertEquals("1", AppCacheStore.getTwpUser());
    }
}
