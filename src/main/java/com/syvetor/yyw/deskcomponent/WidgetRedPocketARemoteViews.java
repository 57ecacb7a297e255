/*
 * Builds the red-pocket A widget's remote views: a tap on the content area starts
 * WidgetPolytechnicActivity with a fixed action, and prepare hands data binding to
 * RechargeRemoteContentViewRedPocketA, passing the callback through.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.yyw.R;

import unnamed.ResultCallback10;
import unnamed.StringCrypt;

public class WidgetRedPocketARemoteViews extends BaseWidgetRemoteViews {

    public WidgetRedPocketARemoteViews(Context context) {
        super(context.getPackageName(), R.layout.recharge_component_view_red_pocket_a);

        Intent clickIntent = new Intent();
        clickIntent.setClass(context, WidgetPolytechnicActivity.class);
        clickIntent.setAction(StringCrypt.decode(new byte[]{}, new byte[]{}));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and updates it
        // instead of creating another.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{clickIntent}, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.content_rl, pendingIntent);
        // A null intent gives limit_click_fl no tap action of its own.
        setOnClickPendingIntent(R.id.limit_click_fl, null);
    }

    @Override
    public void prepare(ResultCallback10<Boolean> commonRunnable) {
        RechargeRemoteContentViewRedPocketA.bindRemoteViews(this, commonRunnable);
    }
}
