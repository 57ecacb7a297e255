package com.syvetor.vipgift;

import android.app.Application;
import android.content.Context;

import unnamed.ConfigProvider;
import unnamed.SceneAdParamsConfig;

/**
 * The plain Application the jobs' tests run on, handing itself to ConfigProvider at attach as VipgiftApplication
 * does (Robolectric makes the manifest's widget providers before onCreate, and they read the Application there).
 */
public class TestApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ConfigProvider.getInstance().setConfig(new SceneAdParamsConfig(this));
    }
}
