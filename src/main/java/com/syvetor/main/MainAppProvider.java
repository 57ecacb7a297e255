package com.syvetor.main;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ad.IAdPageProvider;
import com.syvetor.basis.componentprovider.app.IActivityProvider;
import com.syvetor.basis.componentprovider.app.IAppProvider;
import com.syvetor.basis.componentprovider.config.IStartPageConfig;

import unnamed.AppSupportUtils;

/**
 * The app shell's answer to the modules asking which of its pages a page is: the home page or the ad page;
 * the ad page is also the page the activity stack leaves out; and the page a cold start and a warm start open
 * (the launcher's splash screen, the ad page).
 */
public class MainAppProvider implements IAppProvider, IAdPageProvider, IActivityProvider, IStartPageConfig {

    @Override
    public boolean isMainActivity(Activity activity) {
        return activity instanceof MainActivity;
    }

    @Override
    public boolean isAdPageActivity(Activity activity) {
        return activity instanceof AdPageActivity2;
    }

    /** the ad page's name as {@link Activity#getLocalClassName()} gives it (relative to the app's package) */
    @Override
    public String getExcludedActivityName() {
        String packageName = AppSupportUtils.getApplication().getPackageName();
        String className = AdPageActivity2.class.getName();
        return className.startsWith(packageName + ".") ? className.substring(packageName.length() + 1) : className;
    }

    /** a cold start opens the launcher's splash screen */
    @Override
    public String getColdStartPage() {
        return LaunchActivity.class.getName();
    }

    /** a warm start (back to the foreground) opens the ad page over the launch screen */
    @Override
    public String getWarmStartPage() {
        return AdPageActivity2.class.getName();
    }
}
