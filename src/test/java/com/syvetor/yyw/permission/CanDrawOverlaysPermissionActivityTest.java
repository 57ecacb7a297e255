package com.syvetor.yyw.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The "draw over other apps" page: it opens the system settings page and reports what the user chose there. */
@RunWith(RobolectricTestRunner.class)
public class CanDrawOverlaysPermissionActivityTest {

    @Test
    public void overlayAllowedInTheSystemPageIsReportedGranted() { // job 29
        Application app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        CanDrawOverlaysPermissionActivity.checkPermission(new CanDrawOverlaysPermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                events.add("granted");
            }

            @Override
            public void onDenied() {
                events.add("denied");
            }
        });
        Intent started = shadowOf(app).getNextStartedActivity();
        CanDrawOverlaysPermissionActivity page =
                Robolectric.buildActivity(CanDrawOverlaysPermissionActivity.class, started).setup().get();
        int requestCode = shadowOf(page).getNextStartedActivityForResult().requestCode;

        ShadowSettings.setCanDrawOverlays(true);
        page.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);

        assertEquals(List.of("granted"), events);
        assertTrue(page.isFinishing());
    }
}
