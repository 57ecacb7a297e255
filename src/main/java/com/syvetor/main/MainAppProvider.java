package com.syvetor.main;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ad.IAdPageProvider;
import com.syvetor.basis.componentprovider.app.IAppProvider;

/**
 * The app shell's answer to the modules asking which of its pages a page is: the home page or the ad page.
 */
public class MainAppProvider implements IAppProvider, IAdPageProvider {

    @Override
    public boolean isMainActivity(Activity activity) {
        return activity instanceof MainActivity;
    }

    @Override
    public boolean isAdPageActivity(Activity activity) {
        return activity instanceof AdPageActivity2;
    }
}
