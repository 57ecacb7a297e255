package com.syvetor.main;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.app.IPageProvider;
import com.syvetor.basis.componentprovider.yyw.IYYWService;

/**
 * The app's pages as the app goes to the background and comes back: the red-pocket module's pages opened
 * from its widget, notification, shortcut or card hold the back-to-foreground ad back; the module's pending
 * task is cancelled on return and scheduled again when the app leaves, and its floating ball is refreshed
 * once the app is away; the home page's business preloads on return.
 */
public class MainPageProvider implements IPageProvider {

    private static IYYWService yywService() {
        return ComponentManager.Companion.getInstance().getYywService();
    }

    @Override
    public boolean interceptAd(Activity activity) {
        IYYWService yywService = yywService();
        return yywService != null && yywService.isInPrivacyPage();
    }

    @Override
    public void onAppForeground(Activity activity) {
        IYYWService yywService = yywService();
        if (yywService != null) {
            yywService.cancelPendingTask();
        }
    }

    @Override
    public void onAppBackground(Activity activity) {
        IYYWService yywService = yywService();
        if (yywService != null) {
            yywService.scheduleAdTask();
        }
    }

    @Override
    public void preload() {
        ComponentManager.Companion.getInstance().getMainBusinessService().preload();
    }

    @Override
    public void refresh() {
        IYYWService yywService = yywService();
        if (yywService != null) {
            yywService.refreshFloatWindow();
        }
    }
}
