package com.syvetor.main;

import android.app.Activity;

import com.syvetor.basis.componentprovider.app.IAppProvider;

/**
 * The app shell's answer to the modules asking whether a page is its home page.
 */
public class MainAppProvider implements IAppProvider {

    @Override
    public boolean isMainActivity(Activity activity) {
        return activity instanceof MainActivity;
    }
}
