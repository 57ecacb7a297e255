package com.syvetor.basis.permission.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.syvetor.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The floating tip shown at the top while a permission is asked: it shows the reason and closes when told. */
@RunWith(RobolectricTestRunner.class)
public class GZPermissionTipActivityTest {

    @Test
    public void tipShowsItsTextAndItsFinisherClosesIt() { // job 31
        Application app = RuntimeEnvironment.getApplication();
        Runnable closeTip = GZPermissionTipActivity.showTip("Storage keeps your step history");
        Intent started = shadowOf(app).getNextStartedActivity();
        GZPermissionTipActivity tip = Robolectric.buildActivity(GZPermissionTipActivity.class, started).setup().get();

        assertEquals("Storage keeps your step history", ((TextView) tip.findViewById(R.id.text)).getText().toString());
        closeTip.run();
        assertTrue(tip.isFinishing());
    }
}
