package com.syvetor.yyw.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;

import com.syvetor.yyw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.MmkvCacheStore;

@RunWith(RobolectricTestRunner.class)
public class RechargeWidgetTest {

    @Test
    public void earningsEntryShowsUntilItWasOpenedFromTheWidget() { // job 37
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(RechargeAppWidgetProvider4x1.class, R.layout.recharge_component_view_4x1);
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.wechat_received_rl).getVisibility());

        MmkvCacheStore.markEnabledFlagTrue();
        widgets.getAppWidgetProviderFor(id).onUpdate(context, AppWidgetManager.getInstance(context), new int[]{id});

        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.wechat_received_rl).getVisibility());
    }
}
