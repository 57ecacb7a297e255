package com.syvetor.yyw.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.PlaceholderAd;

@RunWith(RobolectricTestRunner.class)
public class WidgetPolytechnicActivityTest {

    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onRefresh(PlaceholderAd event) {
        posted.add(event);
    }

    @Test
    public void widgetRefreshTapPostsTheRefreshEventAndCloses() { // job 38
        EventBus.getDefault().register(this);
        Intent tap = new Intent(BaseAppWidgetProvider.pkgActionPrefix)
                .setClass(RuntimeEnvironment.getApplication(), WidgetPolytechnicActivity.class);
        ActivityController<WidgetPolytechnicActivity> controller =
                Robolectric.buildActivity(WidgetPolytechnicActivity.class, tap).create();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);

        assertEquals(1, posted.size());
        assertTrue(controller.get().isFinishing());
    }
}
