package com.talratra.guang.pack.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LogoutTipActivityTest {

    @Test
    public void tipOpensFromTheAppContextAndConfirmingClosesTheApp() {
        Application application = RuntimeEnvironment.getApplication();
        Utils.init(application);

        LogoutTipActivity.start(application);
        Intent started = shadowOf(application).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LogoutTipActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ActivityController<LogoutTipActivity> controller =
                Robolectric.buildActivity(LogoutTipActivity.class, started).setup();
        LogoutTipActivity activity = controller.get();
        assertEquals(application.getString(R.string.yg_sdk_logout_tip_title),
                ((TextView) activity.findViewById(R.id.yg_sdk_notice_title)).getText().toString());

        ((Button) activity.findViewById(R.id.yg_sdk_notice_confirm)).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appUnusableNoticeClosesTheAppOnConfirm() {
        Application application = RuntimeEnvironment.getApplication();
        Utils.init(application);

        AppUnusableNoticeActivity.start(application);
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(AppUnusableNoticeActivity.class.getName(), started.getComponent().getClassName());

        AppUnusableNoticeActivity activity =
                Robolectric.buildActivity(AppUnusableNoticeActivity.class, started).setup().get();
        assertEquals(application.getString(R.string.yg_sdk_app_unusable_content),
                ((TextView) activity.findViewById(R.id.yg_sdk_notice_content)).getText().toString());
        ((Button) activity.findViewById(R.id.yg_sdk_notice_confirm)).performClick();
        assertTrue(activity.isFinishing());
    }
}
