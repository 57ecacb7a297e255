package com.syvetor.yyw.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WallPagerCheckPermissionCancelActivityTest {

    /** The wallpaper guide's fallback page answers the asker's request code with "cancelled" at once. */
    @Test
    public void answersTheRequestCancelledAndCloses() {
        Activity asker = Robolectric.buildActivity(Activity.class).setup().get();
        WallPagerCheckPermissionCancelActivity.start(asker, 7);

        ShadowActivity.IntentForResult request = shadowOf(asker).getNextStartedActivityForResult();
        assertEquals(7, request.requestCode);
        assertEquals(WallPagerCheckPermissionCancelActivity.class.getName(), request.intent.getComponent().getClassName());

        WallPagerCheckPermissionCancelActivity page =
                Robolectric.buildActivity(WallPagerCheckPermissionCancelActivity.class, request.intent).setup().get();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
