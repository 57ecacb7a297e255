package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Revoking the privacy consent from the ad SDK (SdkCore.onActivity → PrivacyPolicyManager.showRevokeDialog): keeping
 * it changes nothing; revoking logs out (the "logging out" toast) and closes the app's pages. (The process exit it
 * posts 100 ms later is not reached: the test's clock does not move.)
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyRevokeTest {

    @Test
    public void revokingLogsOutAndClosesThePagesKeepingDoesNot() { // job 56
        Utils.init(RuntimeEnvironment.getApplication());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        SdkCore.onActivity(page);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(page.isFinishing());

        SdkCore.onActivity(page);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(page.getString(R.string.yg_sdk_logout_operating), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    private static void click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
