package com.syvetor.yyw.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigProvider;
import unnamed.SceneAdParamsConfig;

/**
 * The wallpaper permission page of the start-up guide (job 30): it opens from checkPermission, asks for the
 * permission when created, and tells the asker granted / denied when the answer comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class WallPagerCheckPermissionActivityTest {

    private Application app;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ConfigProvider.getInstance().setConfig(new SceneAdParamsConfig(app));
    }

    private WallPagerCheckPermissionActivity.PermissionCallback recorder() {
        return new WallPagerCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onCreated() {
                events.add("created");
            }

            @Override
            public void onGranted() {
                events.add("granted");
            }

            @Override
            public void onDenied() {
                events.add("denied");
            }

            @Override
            public void onActivityResultReceived() {
                events.add("result");
            }

            @Override
            public void onResumed() {
                events.add("resumed");
            }
        };
    }

    private WallPagerCheckPermissionActivity open() {
        WallPagerCheckPermissionActivity.checkPermission(recorder());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WallPagerCheckPermissionActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WallPagerCheckPermissionActivity.class, started).setup().get();
    }

    @Test
    public void grantedPermissionIsReportedAndThePageCloses() { // job 30
        WallPagerCheckPermissionActivity page = open();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        page.onActivityResult(WallPagerCheckPermissionActivity.class.hashCode(), Activity.RESULT_OK, null);

        assertEquals(List.of("created", "resumed", "result", "granted"), events);
        assertTrue(page.isFinishing());
    }

    @Test
    public void refusedPermissionIsReportedDenied() {
        WallPagerCheckPermissionActivity page = open();

        page.onActivityResult(WallPagerCheckPermissionActivity.class.hashCode(), Activity.RESULT_CANCELED, null);

        assertEquals(List.of("created", "resumed", "result", "denied"), events);
    }

    /** The answer reaches a page whose asker is gone (the process was recreated): the page only closes. */
    @Test
    public void answerWithoutAnAskerClosesThePage() {
        WallPagerCheckPermissionActivity page = Robolectric.buildActivity(WallPagerCheckPermissionActivity.class).setup().get();

        page.onActivityResult(WallPagerCheckPermissionActivity.class.hashCode(), Activity.RESULT_CANCELED, null);

        assertTrue(page.isFinishing());
    }
}
