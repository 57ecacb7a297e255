/*
 * Builds the RemoteViews for the 4x1 recharge desktop widget and wires four tap targets to
 * WidgetPolytechnicActivity, each with its own action and request code. Each PendingIntent
 * creation is wrapped in PushAutoTrackHelper hook calls that take the same context, request code,
 * intent and flags. Clicks on the two limit views are cleared. prepare passes this object and the
 * caller's callback to RechargeRemoteContentView4x1.bindRemoteViews to fill in the contents.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.yyw.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.ResultCallback10;
import unnamed.StringCrypt;

public class RechargeRemoteWidget4x1 extends BaseWidgetRemoteViews {

    public RechargeRemoteWidget4x1(Context context) {
        // RemoteViews are given a package name and layout id rather than a view, because the
        // widget host inflates them in its own process.
        super(context.getPackageName(), R.layout.recharge_component_view_4x1);

        // 点击微信
        Intent intent = new Intent();
        intent.setClass(context, WidgetPolytechnicActivity.class);
        intent.setAction(StringCrypt.decrypt(new byte[]{},
                new byte[]{}));
        // Each hook takes the same arguments as the getActivity call it surrounds. A change to the
        // request code, intent or flags must be made in all three calls.
        PushAutoTrackHelper.hookIntentGetActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Each target has its own request code, 1 to 4, so the system keeps separate
        // PendingIntents even if two intents compare equal. FLAG_UPDATE_CURRENT then only
        // refreshes the existing one with the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.wechat_received_rl, pendingIntent);

        //点击扫一扫
        Intent intent2 = new Intent();
        intent2.setClass(context, WidgetPolytechnicActivity.class);
        intent2.setAction(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        PushAutoTrackHelper.hookIntentGetActivity(context, 2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent2 = PendingIntent.getActivity(context, 2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent2, context, 2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.wechat_scan_ll, pendingIntent2);

        //大转盘
        Intent intent3 = new Intent();
        intent3.setClass(context, WidgetPolytechnicActivity.class);
        intent3.setAction(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        PushAutoTrackHelper.hookIntentGetActivity(context, 3, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent3 = PendingIntent.getActivity(context, 3, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent3, context, 3, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.big_wheel_ll, pendingIntent3);

        //红包
        Intent intent4 = new Intent();
        intent4.setClass(context, WidgetPolytechnicActivity.class);
        intent4.setAction(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        PushAutoTrackHelper.hookIntentGetActivity(context, 4, intent4, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent4 = PendingIntent.getActivity(context, 4, intent4, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent4, context, 4, intent4, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.get_red_pocket_ll, pendingIntent4);
        // A null PendingIntent removes the click handler, so tapping the time-limit or daily-limit
        // view starts nothing.
        setOnClickPendingIntent(R.id.time_limit_fl, null);
        setOnClickPendingIntent(R.id.daily_limit_iv, null);
    }

    @Override
    public void prepare(ResultCallback10<Boolean> commonRunnable) {
        // Binding is left to RechargeRemoteContentView4x1, which receives this widget together
        // with the caller's callback.
        RechargeRemoteContentView4x1.bindRemoteViews(RechargeRemoteWidget4x1.this, commonRunnable);
    }
}
