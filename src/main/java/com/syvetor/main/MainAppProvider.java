package com.syvetor.main;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ad.IAdPageProvider;
import com.syvetor.basis.componentprovider.app.IActivityProvider;
import com.syvetor.basis.componentprovider.app.IAppProvider;

import unnamed.AppSupportUtils;

/**
 * The app shell's answer to the modules asking which of its pages a page is: the home page or the ad page;
 * the ad page is also the page the activity stack leaves out.
 */
public class MainAppProvider implements IAppProvider, IAdPageProvider, IActivityProvider {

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
}
