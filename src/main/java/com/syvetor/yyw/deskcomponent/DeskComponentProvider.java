package com.syvetor.yyw.deskcomponent;

import android.content.Context;

import com.syvetor.basis.componentprovider.widget.IComponentProvider;

import unnamed.AppConfigManager2;
import unnamed.AppSupportUtils;
import unnamed.ResultCallback10;

/**
 * The desktop components (the recharge and red-pocket widgets) as the click limits and the web pages ask for
 * them: their state is refreshed by redrawing every widget, and their info is the remote config's widget
 * switch, loaded before the widgets are redrawn with it.
 */
public class DeskComponentProvider implements IComponentProvider {

    @Override
    public void refreshState() {
        BaseAppWidgetProvider.updateAllWidgets(AppSupportUtils.getApplication());
    }

    @Override
    public void request(Context context, Runnable onDone) {
        AppConfigManager2.getInstance().checkWidget(new ResultCallback10<Boolean>() {
            @Override
            public void onResult(Boolean enabled) {
                BaseAppWidgetProvider.updateAllWidgets(context);
                onDone.run();
            }
        });
    }
}
