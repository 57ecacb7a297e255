/*
 * Provider for the red pocket C widget, identified to the base class by TYPE_RED_POCKET_C (13).
 * Its static updateWidget gets the AppWidgetManager, names this provider's component and passes a
 * new WidgetRedPocketCRemoteViews to BaseAppWidgetProvider.updateWidgetViews. The views are
 * applied to all C instances only if prepare reports true. onReceive calls updateWidget for a
 * matching refresh action or category.
 */
package com.syvetor.yyw.deskcomponent;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import unnamed.StringCrypt;

public class AppWidgetProviderRedPocketC extends BaseAppWidgetProvider {

    public static final String refreshAction = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String widgetCategory = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * This returns before the views are applied, because the actual update happens inside
     * prepare's callback.
     */
    public static void updateWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, AppWidgetProviderRedPocketC.class);
        updateWidgetViews(appWidgetManager, componentName, new WidgetRedPocketCRemoteViews(context));
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (intent != null) {
            String action = intent.getAction();
            // The action test runs first. When it fails, the StringCrypt category is checked, and
            // either match leads to the same redraw.
            if (refreshAction.equals(action)) {
                updateWidget(context);
            } else if (intent.hasCategory(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}))) {
                updateWidget(context);
            }
        }
    }

    @Override
    public int getAppWidgetType() {
        return TYPE_RED_POCKET_C;
    }
}
