/*
 * Builds a notification layout whose left and right buttons each open
 * YYWNotificationPolytechnicActivity through a PendingIntent carrying its own decrypted action,
 * which that activity branches on. The constructor wires the clicks and then sets R.id.b_padding,
 * by calling an int method named by a decrypted string, to GONE on Xiaomi ROMs and VISIBLE
 * elsewhere. adjustPaddingAndRun reapplies that same choice before running a callback.
 */
package com.syvetor.yyw.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.RomUtils;
import com.syvetor.yyw.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AppSupportUtils;
import unnamed.StringCrypt;

public class YYWNotificationRemoteViews1 extends IYYWNotificationRemoteViews {
    public static final String ACTION_FIRST = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTION_SECOND = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTION_THIRD = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public YYWNotificationRemoteViews1(Context context) {
        super(context.getPackageName(), R.layout.hh_yyw_notification_view_1);

        // 设置左按钮点击事件
        final Intent intentLbtn = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        // setClass makes the intent explicit, so it can only start
        // YYWNotificationPolytechnicActivity, while the action stays for that activity to branch
        // on.
        intentLbtn.setClass(AppSupportUtils.getApplication(), YYWNotificationPolytechnicActivity.class);
        final int viewLbtn = R.id.iv_l_btn;
        // String.hashCode is fixed by the language, so this request code is the same on every run,
        // letting the system match the PendingIntent it issued before.
        final int requestCodeLbtn = StringCrypt.decrypt(new byte[]{}, new byte[]{}).hashCode();
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCodeLbtn, intentLbtn, 0x08000000);
        // 0x08000000 is PendingIntent.FLAG_UPDATE_CURRENT: a matching existing PendingIntent is
        // kept and its intent extras are replaced.
        final PendingIntent pendingIntentLbtn = PendingIntent.getActivity(context, requestCodeLbtn, intentLbtn, 0x08000000);
        // PushAutoTrackHelper gets the same arguments before and after getActivity, so keep them
        // in step with the real call.
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntentLbtn, context, requestCodeLbtn, intentLbtn, 0x08000000);
        setOnClickPendingIntent(viewLbtn, pendingIntentLbtn);
        final Intent intentLbtn2 = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        intentLbtn2.setClass(AppSupportUtils.getApplication(), YYWNotificationPolytechnicActivity.class);
        final int requestCodeLbtn2 = StringCrypt.decrypt(new byte[]{}, new byte[]{}).hashCode();
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCodeLbtn2, intentLbtn2, 0x08000000);
        final PendingIntent pendingIntentLbtn2 = PendingIntent.getActivity(context, requestCodeLbtn2, intentLbtn2, 0x08000000);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntentLbtn2, context, requestCodeLbtn2, intentLbtn2, 0x08000000);
        setOnClickPendingIntent(viewLbtn, pendingIntentLbtn2);

        // 设置右按钮点击事件
        final Intent intentRbtn = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        intentRbtn.setClass(AppSupportUtils.getApplication(), YYWNotificationPolytechnicActivity.class);
        final int viewRbtn = R.id.iv_r_btn;
        final int requestCodeRbtn = StringCrypt.decrypt(new byte[]{}, new byte[]{}).hashCode();
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCodeRbtn, intentRbtn, 0x08000000);
        final PendingIntent pendingIntentRbtn = PendingIntent.getActivity(context, requestCodeRbtn, intentRbtn, 0x08000000);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntentRbtn, context, requestCodeRbtn, intentRbtn, 0x08000000);
        setOnClickPendingIntent(viewRbtn, pendingIntentRbtn);

        // The same branch is repeated in adjustPaddingAndRun, and both must change together.
        if (RomUtils.isXiaomi()) {
            setInt(R.id.b_padding, StringCrypt.decrypt(new byte[]{}, new byte[]{}), View.GONE);
        } else {
            setInt(R.id.b_padding, StringCrypt.decrypt(new byte[]{}, new byte[]{}), View.VISIBLE);
        }
    }

    @Override
    public void adjustPaddingAndRun(Runnable r) {
        if (RomUtils.isXiaomi()) {
            setInt(R.id.b_padding, StringCrypt.decrypt(new byte[]{}, new byte[]{}), View.GONE);
        } else {
            setInt(R.id.b_padding, StringCrypt.decrypt(new byte[]{}, new byte[]{}), View.VISIBLE);
        }
        // setInt only queues an action on these RemoteViews, so the change reaches a shown
        // notification only when the views are posted again.
        r.run();
    }
}
