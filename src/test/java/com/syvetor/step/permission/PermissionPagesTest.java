package com.syvetor.step.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The step module's permission pages. Which permissions each asks for are hidden strings (their lists are empty
 * in the program), so each finds nothing to ask and answers granted.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionPagesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    private <T extends Activity> T openPage(Class<T> page) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(page, started).setup().get();
    }

    @Test
    public void bodySensorCheckAnswersWithoutAPage() { // job 27
        BodySensorsCheckPermissionActivity.requestBodySensorsPermission(new BodySensorsCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onGranted2() {
                events.add("granted");
            }

            @Override
            public void onDenied2() {
                events.add("denied");
            }
        });
        assertEquals(List.of("granted"), events);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void locationPageReportsGrantedAndCloses() { // job 28
        LocationPermissionActivity.checkPermission(true, new LocationPermissionActivity.LocationPermissionCallback() {
            @Override
            public void onGranted3() {
                events.add("granted");
            }

            @Override
            public void onDenied3() {
                events.add("denied");
            }
        });
        assertTrue(openPage(LocationPermissionActivity.class).isFinishing());
        assertEquals(List.of("granted"), events);
    }
}
