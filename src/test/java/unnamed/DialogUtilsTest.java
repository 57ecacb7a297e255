package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    @Test
    public void showsDialogOnlyWhileItsActivityIsAlive() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();

        Dialog shown = new Dialog(activity);
        DialogUtils.showSafely(shown);
        assertTrue(shown.isShowing());
        DialogUtils.dismissSafely(shown);
        assertFalse(shown.isShowing());

        Dialog late = new Dialog(activity);
        activity.finish();
        DialogUtils.showSafely(late);
        assertFalse(late.isShowing());
    }
}
