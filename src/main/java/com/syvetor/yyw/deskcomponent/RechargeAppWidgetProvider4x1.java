/*
 * Drives a 4x1 home-screen widget. It redraws the widget when it receives a broadcast whose action
 * equals updateAction, or one that carries a specific category. refreshWidget builds a fresh
 * RechargeRemoteWidget4x1 and passes it, with the AppWidgetManager and this provider's
 * ComponentName, to the base class's updateWidgetViews. The lifecycle overrides only defer to the
 * base class.
 */
package com.syvetor.yyw.deskcomponent;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import unnamed.AppSupportUtils;
import unnamed.StringCrypt;

/**
 * 4x1
 */
public class RechargeAppWidgetProvider4x1 extends BaseAppWidgetProvider {
    public static final String keyOne = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String keyTwo = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String keyThree = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String keyFour = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Computed once when the class loads, from the running application's package name plus a fixed
     * suffix, so AppSupportUtils.getApplication() must already return the application by then.
     */
    public static final String updateAction = AppSupportUtils.getApplication().getPackageName()
            + StringCrypt.decrypt(new byte[]{},
            new byte[]{});


    /**
     * Static, so any code holding a Context can force a redraw without sending a broadcast.
     */
    public static void refreshWidget(Context context) {
        BaseAppWidgetProvider.updateWidgetViews(AppWidgetManager.getInstance(context),
                new ComponentName(context, RechargeAppWidgetProvider4x1.class),
                new RechargeRemoteWidget4x1(context));
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        // The base handling runs first, so a broadcast that also matches below is processed by
        // both.
        super.onReceive(context, intent);
        if (intent != null) {
            String action = intent.getAction();
            // Calling equals on the constant keeps a null action from throwing; a null action just
            // falls through to the category check.
            if (updateAction.equals(action)) {
                refreshWidget(context);
            } else if (intent.hasCategory(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}))) {
                // Gives the same refresh as the action match; the category is only checked when
                // the action did not match.
                refreshWidget(context);
            }
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public int getAppWidgetType() {
        return 1;
    }
}
