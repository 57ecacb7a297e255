package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps of the wallpaper permission guide at app start (job 10): the overlay permission check and dialogs, and the
 * battery-optimisation request.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionGuideTest {

    private Activity activity;

    @Before
    public void setUp() {
        MmkvProvider.getInstance().clearAll();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void dialogButtonsReachTheirListeners() {
        List<String> clicks = new ArrayList<>();
        OverlayPermissionDialog dialog = new OverlayPermissionRetryDialog(activity);
        dialog.setOnConfirmListener(() -> {
            clicks.add("confirm");
            return null;
        });
        dialog.setOnCancelListener(() -> {
            clicks.add("cancel");
            return null;
        });
        dialog.setOnCloseListener(() -> {
            clicks.add("close");
            return null;
        });
        dialog.show();

        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.show();
        shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.show();
        shown.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("confirm", "cancel", "close"), clicks);
    }

    @Test
    public void overlayPermissionIsNeededUntilGranted() {
        assertTrue(WallpaperHelper.INSTANCE.needOverlayPermission());
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(OverlayPermissionHelper.INSTANCE.checkSecond(app));
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        assertTrue(OverlayPermissionHelper.INSTANCE.checkSecond(app));
        assertTrue(Settings.canDrawOverlays(app));
    }

    @Test
    public void batteryOptimisationIsRequestedOncePerPolicyInterval() {
        Application app = RuntimeEnvironment.getApplication();
        PowerManager powerManager = (PowerManager) app.getSystemService(Application.POWER_SERVICE);
        shadowOf(powerManager).setIgnoringBatteryOptimizations(app.getPackageName(), false);

        long now = System.currentTimeMillis();
        BatteryOptimizationHelper.getInstance().scheduleCheck(app, () -> now, CheckPolicy.getDefault());
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());

        BatteryOptimizationHelper.getInstance().scheduleCheck(app, () -> now + 60_000L, CheckPolicy.getDefault());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        shadowOf(powerManager).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        BatteryOptimizationHelper.getInstance().scheduleCheck(app, () -> now + 2 * 24 * 60 * 60_000L, CheckPolicy.getDefault());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
